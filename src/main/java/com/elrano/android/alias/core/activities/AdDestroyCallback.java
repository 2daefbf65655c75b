/*
 * Destroys an Appodeal content-stream native view and a news-feed native view when a message is
 * handled; either may be null.
 */
package com.elrano.android.alias.core.activities;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.appodeal.ads.native_ad.views.NativeAdViewContentStream;
import com.appodeal.ads.native_ad.views.NativeAdViewNewsFeed;

class AdDestroyCallback implements Handler.Callback {

    final NativeAdViewContentStream contentStream;
    final NativeAdViewNewsFeed newsFeed;

    AdDestroyCallback(NativeAdViewContentStream contentStream, NativeAdViewNewsFeed newsFeed) {
        this.contentStream = contentStream;
        this.newsFeed = newsFeed;
    }


    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Each view is checked on its own, so one can be destroyed while the other is absent;
        // returning false reports the message as not consumed.
        if ( contentStream != null ){
            contentStream.destroy();
        }
        if (newsFeed!=null){
            newsFeed.destroy();
        }
        return false;
    }


}
