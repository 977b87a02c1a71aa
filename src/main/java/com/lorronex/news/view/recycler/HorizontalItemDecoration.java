/*
 * Adds a left gap before each item of a horizontal RecyclerView except the first, converting the
 * dp value to pixels once in the constructor.
 */
package com.lorronex.news.view.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.Utils;

/**
 * 横向列表的间距：除第一项外，每项左侧留 space dp
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;

    public HorizontalItemDecoration(int space, Context context) {
        mSpace = Utils.dp2px(context, space);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view being removed reports NO_POSITION (−1), so like position 0 it gets no gap.
        outRect.left = parent.getChildAdapterPosition(view) > 0 ? mSpace : 0;
    }
}
