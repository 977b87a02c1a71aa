package com.lorronex.news.adapter.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the video page holders: remembers the adapter that binds it.
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {
    private RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemBaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }
}
