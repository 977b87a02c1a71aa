/*
 * Exposes the comment list screen to fragment code: a refresh layout, the list it wraps, and the
 * binding of an included top bar. The views are supplied once, at construction.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSettingCommentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView newsList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * A nested binding rather than a view, so the top bar's widgets are reached through its own
     * fields.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;

    /**
     * The observed-field count passed in covers the included top bar, which the subclass watches.
     */
    protected FragmentSettingCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView newsList, SmartRefreshLayout refreshLayout, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsList = newsList;
        this.refreshLayout = refreshLayout;
        this.viewTopBar = viewTopBar;
    }
}
