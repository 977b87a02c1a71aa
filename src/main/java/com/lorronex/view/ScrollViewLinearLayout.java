package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout that holds a gallery page's scrolling caption.
 */
public class ScrollViewLinearLayout extends LinearLayout {

    public ScrollViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
