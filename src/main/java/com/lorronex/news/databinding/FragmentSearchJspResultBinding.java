/*
 * Exposes the search result list and the refresh layout that wraps it to fragment code through
 * fields; the layout has no variables.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchJspResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView sjsVideoList;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Stores the two located views once ViewDataBinding has recorded the component, root and
     * observed-field count.
     */
    protected FragmentSearchJspResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sjsVideoList, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sjsVideoList = sjsVideoList;
        this.smartRefreshLayout = smartRefreshLayout;
    }
}
