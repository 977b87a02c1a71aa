package com.lorronex.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list of a dialog (the permission explanations).
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
