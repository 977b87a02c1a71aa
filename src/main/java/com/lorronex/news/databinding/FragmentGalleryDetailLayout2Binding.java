/*
 * Holds final references to the views of a layout with a ViewPager2, several TextViews, a
 * ScrollView, a FrameLayout and a plain View, plus a nested LayoutBarBinding for an included bar
 * and a bindable CompoDetailViewModel. The subclass casts each mapped view and passes it to the
 * constructor, which stores it once. The subclass also implements setViewModel, while getViewModel
 * returns the stored field unchanged.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.viewmodel.CompoDetailViewModel;

public abstract class FragmentGalleryDetailLayout2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final View line;
    @NonNull
    public final TextView numberTitle;
    @NonNull
    public final TextView serviceListItemTitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ScrollView titleLayout;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * This field is a binding rather than a view: the included bar layout has its own binding
     * object, which the subclass registers as a contained binding.
     */
    @NonNull
    public final LayoutBarBinding viewTopBar;
    /**
     * Null until setViewModel stores a model.
     */
    @Bindable
    protected CompoDetailViewModel mViewModel;

    /**
     * Arguments are stored in parameter order exactly as the subclass cast them from its slot
     * array; nothing is checked here.
     */
    protected FragmentGalleryDetailLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, View line, TextView numberTitle, TextView serviceListItemTitle, TextView title, ScrollView titleLayout, TextView tvReport, ViewPager2 viewPager, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.line = line;
        this.numberTitle = numberTitle;
        this.serviceListItemTitle = serviceListItemTitle;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvReport = tvReport;
        this.viewPager = viewPager;
        this.viewTopBar = viewTopBar;
    }

    /**
     * Implemented by the subclass, whose setVariable also routes the BR.viewModel id here.
     */
    public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

    @Nullable
    public CompoDetailViewModel getViewModel() {
        return mViewModel;
    }
}
