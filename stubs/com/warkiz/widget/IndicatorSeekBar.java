/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: a seek bar over the
 * whole steps from isb_min to isb_max (attributes of the layout), which tells its listener while it
 * moves and when a touch starts and ends.
 */
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.lorronex.news.R;

public class IndicatorSeekBar extends FrameLayout {
    private final SeekBar seekBar;
    private final int min;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        min = a.getInt(R.styleable.IndicatorSeekBar_isb_min, 0);
        int max = a.getInt(R.styleable.IndicatorSeekBar_isb_max, 100);
        a.recycle();
        seekBar = new SeekBar(context);
        seekBar.setMax(max - min);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onSeeking(new SeekParams(getProgress(), fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    /**
     * Moves to the nearest step.
     */
    public void setProgress(float progress) {
        // Only whole steps are kept: Math.round turns 2.5 into 3 and 2.4 into 2. IndicatorSeekBar
        // itself keeps the fraction when its float progress attribute is set.
        seekBar.setProgress(Math.round(progress) - min);
    }

    public int getProgress() {
        return seekBar.getProgress() + min;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }
}
