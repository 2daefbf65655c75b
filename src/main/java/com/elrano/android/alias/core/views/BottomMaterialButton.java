/*
 * A MaterialButton subclass that adds no behaviour. Its three constructors pass straight to the
 * superclass, so it can be built in code or inflated from XML with attributes and a default style
 * attribute.
 */
package com.elrano.android.alias.core.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * The button at the bottom of a screen (start game).
 */
public class BottomMaterialButton extends MaterialButton {

    public BottomMaterialButton(Context context) {
        super(context);
    }

    public BottomMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
