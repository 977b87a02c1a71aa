package com.lorronex.news.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of a vertical list; with top set, the target item comes to rest at the top of the
 * list instead of at the nearest edge.
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {
    private final boolean top;

    public LinearTopSmoothScroller(Context context, boolean top) {
        super(context);
        this.top = top;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return top ? SNAP_TO_START : super.getVerticalSnapPreference();
    }
}
