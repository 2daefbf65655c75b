// Stand-in for the Appodeal SDK's NativeAdViewContentStream: an empty view; destroy empties it.
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdViewContentStream extends FrameLayout {

    public NativeAdViewContentStream(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
