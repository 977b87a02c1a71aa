package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a floating button: it holds the button and its close icon, which are shown and
 * hidden together with it.
 */
public class FloatingButton extends FrameLayout {

    public FloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
