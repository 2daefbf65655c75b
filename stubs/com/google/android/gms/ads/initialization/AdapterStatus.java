// Stand-in for Google Mobile Ads' AdapterStatus: one mediation adapter's state (the stand-in has none).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
