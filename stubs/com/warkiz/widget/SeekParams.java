/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves: one move of a seek
 * bar, to the given step, by the user or not.
 */
package com.warkiz.widget;

public class SeekParams {
    final int progress;
    final boolean fromUser;

    SeekParams(int progress, boolean fromUser) {
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
