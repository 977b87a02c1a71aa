package com.lorronex.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a vertical grid: columnSpacing between columns, rowSpacing between rows,
 * and with includeEdge also edgeSpacing at the left and right edges and rowSpacing above the
 * first row and below every row. The column offsets are shared out so that every column keeps the
 * same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mColumnSpacing;
    private final int mRowSpacing;
    private final int mEdgeSpacing;
    private final boolean mIncludeEdge;

    public GridSpaceItemDecoration(int spanCount, int columnSpacing, int rowSpacing, int edgeSpacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mColumnSpacing = columnSpacing;
        mRowSpacing = rowSpacing;
        mEdgeSpacing = edgeSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                ? ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() : position % mSpanCount;
        int edge = mIncludeEdge ? mEdgeSpacing : 0;
        // Each column's left and right offsets add up to the same share of the row's spacing.
        int share = (2 * edge + (mSpanCount - 1) * mColumnSpacing) / mSpanCount;
        outRect.left = edge + column * (mColumnSpacing - share);
        outRect.right = share - outRect.left;
        if (mIncludeEdge) {
            outRect.top = position < mSpanCount ? mRowSpacing : 0;
            outRect.bottom = mRowSpacing;
        } else {
            outRect.top = position < mSpanCount ? 0 : mRowSpacing;
        }
    }
}
