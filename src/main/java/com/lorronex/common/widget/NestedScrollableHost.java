package com.lorronex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a ViewPager2 that sits inside another pager or scrolling parent. A drag along the child's
 * axis stays with the child while the child can still scroll that way; at its last page, or for a
 * drag across its axis, the parents may take it.
 */
public class NestedScrollableHost extends FrameLayout {
    private final DragRule mDragRule;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragRule = new DragRule(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View child = getChildAt(0);
        if (child instanceof ViewPager2) {
            mDragRule.onTouch(this, child,
                    ((ViewPager2) child).getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL, e);
        }
        return super.dispatchTouchEvent(e);
    }

    /**
     * Asks the parents of host not to intercept a drag that target can still follow along its
     * axis (horizontal or vertical). Also used by view.RecyclerView2.
     */
    public static class DragRule {
        private final int mTouchSlop;
        private float mStartX;
        private float mStartY;

        public DragRule(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        public void onTouch(View host, View target, boolean horizontal, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mStartX = e.getX();
                mStartY = e.getY();
                host.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float along = horizontal ? e.getX() - mStartX : e.getY() - mStartY;
                float across = horizontal ? e.getY() - mStartY : e.getX() - mStartX;
                if (Math.abs(along) <= mTouchSlop && Math.abs(across) <= mTouchSlop) {
                    return;
                }
                // A drag to the left (or up) moves the content towards its end.
                int direction = along < 0 ? 1 : -1;
                boolean canScroll = horizontal ? target.canScrollHorizontally(direction) : target.canScrollVertically(direction);
                host.getParent().requestDisallowInterceptTouchEvent(Math.abs(along) > Math.abs(across) && canScroll);
            }
        }
    }
}
