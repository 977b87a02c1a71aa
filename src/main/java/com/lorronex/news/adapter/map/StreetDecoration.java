/*
 * Gives every RecyclerView item the same fixed margins on all four sides. The margins are
 * converted once from dp through Utils.dp2px at construction and reapplied each time the layout
 * asks for item offsets.
 */
package com.lorronex.news.adapter.map;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.Utils;

public class StreetDecoration extends RecyclerView.ItemDecoration {
    public StreetDecoration(Context context, int left, int right, int top, int bottom) {
        // Conversion happens once here, so the fields hold converted values and getItemOffsets
        // does no per-item work.
        leftOffset = Utils.dp2px(context, left);
        rightOffset = Utils.dp2px(context, right);
        topOffset = Utils.dp2px(context, top);
        bottomOffset = Utils.dp2px(context, bottom);
    }

    int leftOffset;
    int rightOffset;
    int topOffset;
    int bottomOffset;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The superclass call zeroes outRect first. Each side is then overwritten, so every item,
        // including the first and last, gets identical spacing.
        outRect.right = rightOffset;
        outRect.left = leftOffset;
        outRect.top = topOffset;
        outRect.bottom = bottomOffset;
    }
}
