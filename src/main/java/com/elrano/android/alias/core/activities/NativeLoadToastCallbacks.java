/*
 * Appodeal native-ad callbacks that show a short toast when a native ad loads and do nothing on
 * every other event.
 */
package com.elrano.android.alias.core.activities;

import android.app.Activity;
import android.widget.Toast;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;

class NativeLoadToastCallbacks implements NativeCallbacks {
    /**
     * Used only as the toast's context, and kept for as long as this callback object is reachable.
     */
    final Activity activity;

    NativeLoadToastCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeLoaded() {
        Toast.makeText(activity, "onNativeLoaded here", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNativeFailedToLoad() {
    }

    @Override
    public void onNativeShown(NativeAd nativeAd) {
    }

    @Override
    public void onNativeShowFailed(NativeAd nativeAd) {
    }

    @Override
    public void onNativeClicked(NativeAd nativeAd) {
    }

    @Override
    public void onNativeExpired() {
    }
}
