/*
 * Holds final references to a SmartRefreshLayout, a RecyclerView and a TextView of a list layout;
 * the subclass supplies them once through the constructor, and the type has no variables.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHotRankResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView noDataLayout;
    @NonNull
    public final RecyclerView rankList;
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    /**
     * Views are stored as given; the subclass casts them from mapped slots 3, 2 and 1.
     */
    protected FragmentHotRankResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noDataLayout, RecyclerView rankList, SmartRefreshLayout srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
        this.rankList = rankList;
        this.srlRefresh = srlRefresh;
    }
}
