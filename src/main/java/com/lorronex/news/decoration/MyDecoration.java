/*
 * Adds horizontal spacing around RecyclerView items. Each item gets the normal gap on both sides,
 * except that the first item's left uses startLeft and the last item's right uses endRight. All
 * three values are converted from dp to pixels once, in the constructor.
 */
package com.lorronex.news.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.Utils;

public class MyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fixed at construction, so the decoration does not follow later changes to the list's length.
     */
    private int listSize;
    private int normal;
    private int startLeft;
    private int endRight;

    public MyDecoration(Context context, int normal, int startLeft, int endRight, int listSize) {
        this.normal = Utils.dp2px(context, normal);
        this.startLeft = Utils.dp2px(context, startLeft);
        this.endRight = Utils.dp2px(context, endRight);
        this.listSize = listSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int targetPosition = parent.getChildAdapterPosition(view);
        if (targetPosition == 0) {
            outRect.left = startLeft;
            // With a one-item list (listSize 1), position 0 is also the last position, so it gets
            // startLeft and endRight.
            outRect.right = targetPosition == listSize - 1 ? endRight : normal;
        } else if (targetPosition == listSize-1) {
            outRect.left = normal;
            outRect.right = endRight;
        } else {
            outRect.left = normal;
            outRect.right = normal;
        }
    }

}
