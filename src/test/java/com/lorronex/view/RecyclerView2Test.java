/*
 * Checks with Robolectric how RecyclerView2 shares sideways drags with an enclosing ViewPager2. A
 * horizontal row of twenty 100-pixel cells is the first of two pages, and synthetic swipes are
 * sent to the pager. While the row still has room to scroll, the swipe moves the row; once the row
 * is at its end, the same swipe turns the pager to its second page.
 */
package com.lorronex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RecyclerView2Test {

    /** A horizontal row (the recommend row of a news list) on the first page of a ViewPager2. */
    private static RecyclerView2 rowOnFirstPage(ViewPager2 pager) {
        RecyclerView2 row = new RecyclerView2(pager.getContext(), null);
        row.setLayoutManager(new LinearLayoutManager(pager.getContext(), RecyclerView.HORIZONTAL, false));
        row.setAdapter(new Views(20, 100));
        // Each position is its own view type, so onCreateViewHolder can hand the single row
        // instance to page 0 and a blank view to page 1.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = viewType == 0 ? row : new View(parent.getContext());
                // ViewPager2 requires its pages to fill the pager, so both pages use MATCH_PARENT.
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        return row;
    }

    /**
     * Sends a DOWN, then five MOVEs 10 ms apart at evenly spaced x, then an UP at 120 ms, all at
     * y=50. For a drag from 350 to 50 the moves land at 290, 230, 170, 110 and 50. Idling
     * afterwards runs whatever the drag posted to the main looper.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        // A quick swipe: the first move already passes both lists' touch slop.
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, 50, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, 50, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sidewaysDragScrollsTheRowWhileItCanAndTurnsThePageAtItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        RecyclerView2 row = rowOnFirstPage(pager);
        // The pager is 400 by 200 pixels. The row's content is 20 × 100 = 2000 pixels wide, so the
        // row can scroll up to 1600 pixels.
        activity.setContentView(pager, new ViewGroup.LayoutParams(400, 200));
        // Runs what the main looper has queued, such as the layout pass, before the first drag.
        ShadowLooper.idleMainLooper();

        // A 300-pixel leftward swipe with the row at offset 0: the row consumes it, and the pager
        // stays on page 0.
        drag(pager, 350, 50);
        assertTrue(row.computeHorizontalScrollOffset() > 0);
        assertEquals(0, pager.getCurrentItem());

        // LinearLayoutManager stops the scroll at the last cell, so the row ends at its right edge
        // and cannot scroll further in that direction.
        row.scrollBy(100000, 0);
        drag(pager, 350, 50);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Plain cells, each mWidth pixels wide and as tall as the row; binding does nothing.
     */
    private static class Views extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int mCount;
        private final int mWidth;

        Views(int count, int width) {
            mCount = count;
            mWidth = width;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View cell = new View(parent.getContext());
            cell.setLayoutParams(new ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return mCount;
        }
    }
}
