// Stand-in for the Appodeal SDK's NativeAdViewNewsFeed: an empty view; destroy empties it.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdViewNewsFeed extends FrameLayout {

    public NativeAdViewNewsFeed(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
