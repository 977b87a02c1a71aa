/*
 * Declares a binding with a ViewPager2 and an included top bar, plus a bindable
 * CompoDetailViewModel variable. Subclasses store that variable through setViewModel, and callers
 * read it back with getViewModel.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.viewmodel.CompoDetailViewModel;

public abstract class FragmentCommunityGalleryDetailBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LayoutBarBinding viewTopBar;
    /**
     * Holds whatever was last passed to setViewModel and is null until then.
     */
    @Bindable
    protected CompoDetailViewModel mViewModel;

    /**
     * The view arguments come in pager-then-bar order, and the subclass super call must follow
     * that order.
     */
    protected FragmentCommunityGalleryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.viewTopBar = viewTopBar;
    }

    public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

    @Nullable
    public CompoDetailViewModel getViewModel() {
        return mViewModel;
    }
}
