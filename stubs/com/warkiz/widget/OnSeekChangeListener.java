/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: what hears a seek
 * bar move.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
