/*
 * Reports on the "viewpager2Valid" event channel whether each drag inside this list runs mostly
 * sideways. Whether the list intercepts touches is still decided by the base class. ACTION_DOWN
 * stores the start point that every later ACTION_MOVE is measured against.
 */
package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class RecyclerView3 extends RecyclerView {

    /**
     * Angle in degrees from the horizontal; a drag steeper than this counts as vertical.
     */
    private static final double MAX_ALLOWED_ANGLE = 30.0;
    private float startY;
    private float startX;

    public RecyclerView3(@NonNull Context context) {
        super(context, null);
    }

    public RecyclerView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RecyclerView3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = e.getX();
                float endY = e.getY();
                float disX = endX - startX;
                float disY = Math.abs(endY - startY);
                // Only magnitudes go in, so the angle lies between 0 and 90 whatever the
                // direction. A move of 10 across and 20 down gives about 63 degrees and posts
                // false; 40 across and 10 down gives about 14 and posts true.
                double radians = Math.atan2(disY, Math.abs(disX));
                double degrees = Math.toDegrees(radians);
                if (degrees > MAX_ALLOWED_ANGLE) {
                    // A value is posted on every move event, not only when the answer changes.
                    LiveEventBus.get("viewpager2Valid").post(false);
                } else {
                    LiveEventBus.get("viewpager2Valid").post(true);
                }
                break;
        }
        // The result always comes from the base class, so scrolling works as in a plain
        // RecyclerView.
        return super.onInterceptTouchEvent(e);
    }

}
