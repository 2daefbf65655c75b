// Stand-in for Google Mobile Ads' ResponseInfo: no mediation adapter served the placeholder.
package com.google.android.gms.ads;

public class ResponseInfo {

    ResponseInfo() {
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
