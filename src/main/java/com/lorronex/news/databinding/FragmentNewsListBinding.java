/*
 * Binding base type that holds the three bound views of its layout, a classic refresh header, a
 * RecyclerView and a SmartRefreshLayout, as public final fields so callers reach them without view
 * lookups.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsHeader chClassicsHeader;
    @NonNull
    public final RecyclerView newsList;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * The subclass passes the views in this parameter order, which is not their mapped slot order.
     */
    protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsHeader chClassicsHeader, RecyclerView newsList, SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chClassicsHeader = chClassicsHeader;
        this.newsList = newsList;
        this.swipeRefresh = swipeRefresh;
    }
}
