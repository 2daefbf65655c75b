// Stand-in for the Play Install Referrer client (com.android.installreferrer:installreferrer; the served
// client needs the Play Store, which is not here). Answers on the main looper: OK with the referrer that the
// system property "alias.install.referrer" names, FEATURE_NOT_SUPPORTED (not available) without it.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {

    static final String REFERRER_PROPERTY = "alias.install.referrer";

    public interface InstallReferrerResponse {
        int OK = 0;
        int FEATURE_NOT_SUPPORTED = 2;
    }

    private String referrer;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public void startConnection(InstallReferrerStateListener listener) {
        String named = System.getProperty(REFERRER_PROPERTY);
        new Handler(Looper.getMainLooper()).post(() -> {
            referrer = named;
            listener.onInstallReferrerSetupFinished(named == null
                    ? InstallReferrerResponse.FEATURE_NOT_SUPPORTED
                    : InstallReferrerResponse.OK);
        });
    }

    public ReferrerDetails getInstallReferrer() {
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
    }
}
