// Stand-in for Google Mobile Ads' AdView: a plain placeholder banner (grey, "Реклама · AdMob") as high as
// its AdSize; loadAd reports a loaded ad to the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    private AdListener adListener;
    private final ResponseInfo responseInfo = new ResponseInfo();

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("Реклама · AdMob");
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * A null size leaves the placeholder as high as its label.
     */
    public void setAdSize(AdSize adSize) {
        if (adSize != null) {
            setMinimumHeight((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, adSize.heightDp, getResources().getDisplayMetrics()));
        }
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The listener set by the time the main looper runs is told.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /**
     * A destroyed banner tells its listener nothing more.
     */
    public void destroy() {
        adListener = null;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
