/*
 * Shows the given title strings one per row, each row a bare TextView, reading straight from the
 * list handed to the constructor.
 */
package com.lorronex.news.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 延伸阅读：每行一条标题
 */
public class ExtendedReadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept as is, so later edits to it appear after a notify call.
     */
    private final ArrayList<String> titles;

    public ExtendedReadingAdapter(ArrayList<String> titles, Activity activity) {
        this.titles = titles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the new
        // TextView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(titles.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return titles.size();
    }
}
