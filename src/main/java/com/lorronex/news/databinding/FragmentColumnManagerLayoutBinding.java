/*
 * Declares typed view references for the column manager layout: two TextViews, two RecyclerViews
 * and the included top-bar binding. It also holds a NewsColumnViewModel variable, whose setter a
 * subclass must supply and whose getter is implemented here. Every view reference is final and is
 * set once by the constructor.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.viewmodel.NewsColumnViewModel;

public abstract class FragmentColumnManagerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView columnButton;
    @NonNull
    public final TextView editTextInfo;
    @NonNull
    public final RecyclerView noSelectColumnList;
    @NonNull
    public final RecyclerView selectColumnList;
    @NonNull
    public final LayoutBarBinding viewTopBar;
    /**
     * Holds whatever setViewModel stored, and getViewModel returns it; it stays null until a model
     * is set.
     */
    @Bindable
    protected NewsColumnViewModel mViewModel;

    /**
     * The subclass looks up each view and passes it in here, so a swapped argument would wire the
     * wrong view to a field.
     */
    protected FragmentColumnManagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView columnButton, TextView editTextInfo, RecyclerView noSelectColumnList, RecyclerView selectColumnList, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnButton = columnButton;
        this.editTextInfo = editTextInfo;
        this.noSelectColumnList = noSelectColumnList;
        this.selectColumnList = selectColumnList;
        this.viewTopBar = viewTopBar;
    }

    public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

    @Nullable
    public NewsColumnViewModel getViewModel() {
        return mViewModel;
    }
}
