package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.widget.NestedScrollableHost;

/**
 * A RecyclerView that can sit inside a ViewPager2. A horizontal list keeps a sideways drag while
 * it can still scroll that way, instead of the pager turning the page; at either end, or for a
 * vertical drag, the parents may take it. A vertical list behaves as a plain RecyclerView.
 */
public class RecyclerView2 extends RecyclerView {
    private final NestedScrollableHost.DragRule mDragRule;

    public RecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragRule = new NestedScrollableHost.DragRule(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (getLayoutManager() != null && getLayoutManager().canScrollHorizontally()) {
            mDragRule.onTouch(this, this, true, e);
        }
        return super.dispatchTouchEvent(e);
    }
}
