// Stand-in for the Appodeal SDK's Appodeal (com.appodeal.ads; not served here). Nothing initializes it and
// no ad network is here: nothing is initialized, nothing can show, show answers false. The banner and
// MREC views are plain placeholders.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {

    public static final int BANNER_VIEW = 64;
    public static final int MREC = 256;

    private Appodeal() {
    }

    public static boolean isInitialized(int adTypes) {
        return false;
    }

    public static boolean canShow(int adTypes) {
        return false;
    }

    /**
     * A new placeholder at each call.
     */
    public static BannerView getBannerView(Activity activity) {
        return new BannerView(activity);
    }

    /**
     * A new placeholder at each call.
     */
    public static MrecView getMrecView(Activity activity) {
        return new MrecView(activity);
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
