/*
 * Holds the back ImageView and the ViewPager2 of this layout plus a ToolsNewsViewModel variable;
 * the subclass passes the views in and implements setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.viewmodel.ToolsNewsViewModel;

public abstract class FragmentShortVideoDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ViewPager2 viewPager2;
    /**
     * Written by setViewModel in the subclass; getViewModel returns null until that has been
     * called with a model.
     */
    @Bindable
    protected ToolsNewsViewModel mViewModel;

    protected FragmentShortVideoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.viewPager2 = viewPager2;
    }

    public abstract void setViewModel(@Nullable ToolsNewsViewModel viewModel);

    @Nullable
    public ToolsNewsViewModel getViewModel() {
        return mViewModel;
    }
}
