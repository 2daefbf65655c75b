/*
 * A TextView that takes the action bar title text style and 16dp side padding when it is created.
 * It remembers the last number given to setText(long), so getMin() can read it back.
 */
package com.elrano.android.alias.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.elrano.android.alias.R;

/**
 * Action view of the counter menu item: shows the seconds left in the turn.
 */
public class CountdownLabelView extends TextView {

    /**
     * Stays -1 until setText(long) is first called.
     */
    long min = -1;

    public CountdownLabelView(Context context) {
        super(context);
        init();
    }

    public CountdownLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        // 16dp converted to pixels; at density 2.0 this gives 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public long getMin() {
        return min;
    }

    public void setText(long min) {
        this.min = min;
        setText(String.valueOf(min));
    }
}
