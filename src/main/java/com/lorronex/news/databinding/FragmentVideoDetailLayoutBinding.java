/*
 * Abstract binding for a LinearLayout screen with a FrameLayout, a ProgressBar, a RecyclerView and
 * an included layout, plus two model variables: a CompoDetailViewModel and a ToolsNewsViewModel.
 * The subclass supplies the views through the constructor and implements both setters; the getters
 * return the stored fields, which are null until set.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;

public abstract class FragmentVideoDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recycleView;
    /**
     * Binding of the layout included through LayoutBarBinding rather than a plain view; the
     * subclass forwards invalidation, the lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;
    @Bindable
    protected CompoDetailViewModel mViewModel;
    @Bindable
    protected ToolsNewsViewModel mCommModel;

    protected FragmentVideoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, ProgressBar progressBar, RecyclerView recycleView, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.progressBar = progressBar;
        this.recycleView = recycleView;
        this.viewTopBar = viewTopBar;
    }

    public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

    @Nullable
    public CompoDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCommModel(@Nullable ToolsNewsViewModel commModel);

    @Nullable
    public ToolsNewsViewModel getCommModel() {
        return mCommModel;
    }
}
