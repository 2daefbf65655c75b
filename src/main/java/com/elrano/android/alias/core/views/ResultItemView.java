package com.elrano.android.alias.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of a _result_item row: one word of a turn with its result icons.
 */
public class ResultItemView extends LinearLayout {

    public ResultItemView(Context context) {
        super(context);
    }

    public ResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
