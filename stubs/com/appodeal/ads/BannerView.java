// Stand-in for the Appodeal SDK's BannerView: a plain placeholder banner (light blue, "Реклама · Appodeal"), 50 dp high.
package com.appodeal.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {

    /**
     * No ad ever enters this view, unlike Appodeal's, which holds the shown banner.
     */
    public BannerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xB3, 0xD9, 0xFF));
        setMinimumHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        TextView label = new TextView(context);
        label.setText("Реклама · Appodeal");
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
