/*
 * Lays out a two-column GridLayoutManager with four 50-pixel-high cells in a 400×400 content area
 * and checks the offsets GridSpaceItemDecoration applies: the edge margins, the gap between
 * columns, equal cell widths, and the row gap, including above the first row.
 */
package com.lorronex.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GridSpaceItemDecorationTest {

    @Test
    public void twoColumnsGetEqualWidthsEdgeMarginsAndGaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 2));
        // As the short-video grid: 10 between columns, 8 between rows, 15 at the edges.
        grid.addItemDecoration(new GridSpaceItemDecoration(2, 10, 8, 15, true));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                // The height is fixed at 50 so row positions are predictable; the width comes from
                // the grid span.
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Four cells fill two rows of two, so the third child starts the second row.
                return 4;
            }
        });
        // The fixed size gives the numbers below: 400 − 2 × 15 edges − 10 gap = 360, so each cell
        // is 180 wide, first spans 15 to 195 and second 205 to 385.
        activity.setContentView(grid, new ViewGroup.LayoutParams(400, 400));
        // Runs the pending layout pass so the children exist and have positions.
        ShadowLooper.idleMainLooper();

        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        View third = grid.getChildAt(2);
        assertEquals(15, first.getLeft());
        assertEquals(10, second.getLeft() - first.getRight());
        assertEquals(15, 400 - second.getRight());
        assertEquals(first.getWidth(), second.getWidth());
        // The top of the first row is 8, the row spacing, not the 15 edge margin.
        assertEquals(8, first.getTop());
        // third is at position 2, the start of the second row, so its top minus first's bottom is
        // the row gap.
        assertEquals(8, third.getTop() - first.getBottom());
    }
}
