/*
 * Abstract binding for a layout that includes the layout bound by CommentButtonLayout2Binding and
 * carries a ToolsNewsViewModel variable. The subclass implements setViewModel, and getViewModel
 * returns the stored field, which is null until set.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.viewmodel.ToolsNewsViewModel;

public abstract class FragmentToolsDetailLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; the subclass registers it so this binding tracks the child's
     * changes.
     */
    @NonNull
    public final CommentButtonLayout2Binding commentLayout;
    @Bindable
    protected ToolsNewsViewModel mViewModel;

    protected FragmentToolsDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CommentButtonLayout2Binding commentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentLayout = commentLayout;
    }

    public abstract void setViewModel(@Nullable ToolsNewsViewModel viewModel);

    @Nullable
    public ToolsNewsViewModel getViewModel() {
        return mViewModel;
    }
}
