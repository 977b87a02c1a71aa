/*
 * Binding base type exposing the layout's RecyclerView and SmartRefreshLayout as public final
 * fields, each filled once by the subclass constructor.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView searchNewsList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass supplies slot 2 for the list and slot 1 for the refresh layout, in this
     * parameter order.
     */
    protected FragmentNewsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView searchNewsList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchNewsList = searchNewsList;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
