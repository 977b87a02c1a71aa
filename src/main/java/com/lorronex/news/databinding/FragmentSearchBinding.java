/*
 * Holds direct references to the search screen's widgets and its search view model for an Android
 * data binding layout, so fragment code reaches each widget through a field instead of looking it
 * up by id. A subclass fills every view field once, in the constructor, and decides how
 * setViewModel stores the model that getViewModel returns.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.viewmodel.SearchNewsViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout historyHotLayout;
    @NonNull
    public final FrameLayout hotRankLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHistorySearchDel;
    @NonNull
    public final RecyclerView searchHistoryList;
    @NonNull
    public final EditText searchKeyWordEditText;
    @NonNull
    public final FrameLayout searchLayout;
    @NonNull
    public final TextView tvSearchSelect;
    @Bindable
    protected SearchNewsViewModel mViewModel;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout historyHotLayout, FrameLayout hotRankLayout, ImageView ivBack, ImageView ivHistorySearchDel, RecyclerView searchHistoryList, EditText searchKeyWordEditText, FrameLayout searchLayout, TextView tvSearchSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyHotLayout = historyHotLayout;
        this.hotRankLayout = hotRankLayout;
        this.ivBack = ivBack;
        this.ivHistorySearchDel = ivHistorySearchDel;
        this.searchHistoryList = searchHistoryList;
        this.searchKeyWordEditText = searchKeyWordEditText;
        this.searchLayout = searchLayout;
        this.tvSearchSelect = tvSearchSelect;
    }

    public abstract void setViewModel(@Nullable SearchNewsViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null if it was never called or was given null.
     */
    @Nullable
    public SearchNewsViewModel getViewModel() {
        return mViewModel;
    }
}
