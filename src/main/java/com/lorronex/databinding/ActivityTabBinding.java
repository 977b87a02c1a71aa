/*
 * Abstract data-binding class for a tab screen layout that exposes a pager, two bottom
 * FrameLayouts, two MagicIndicator views and a logo ImageView as final non-null fields, each set
 * once in the constructor. The bindable StaticViewModel variable is written by the subclass's
 * setViewModel and read back by getViewModel, which returns null until a value is set.
 */
package com.lorronex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.common.viewModel.StaticViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final ViewPager2 containerPager;
    @NonNull
    public final FrameLayout elderlyBottomLayout;
    @NonNull
    public final MagicIndicator elderlyMagicIndicatorMain;
    @NonNull
    public final ImageView ivCircleLogo;
    @NonNull
    public final MagicIndicator magicIndicatorMain;
    @Bindable
    protected StaticViewModel mViewModel;

    protected ActivityTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomLayout, ViewPager2 containerPager, FrameLayout elderlyBottomLayout, MagicIndicator elderlyMagicIndicatorMain, ImageView ivCircleLogo, MagicIndicator magicIndicatorMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.containerPager = containerPager;
        this.elderlyBottomLayout = elderlyBottomLayout;
        this.elderlyMagicIndicatorMain = elderlyMagicIndicatorMain;
        this.ivCircleLogo = ivCircleLogo;
        this.magicIndicatorMain = magicIndicatorMain;
    }

    public abstract void setViewModel(@Nullable StaticViewModel viewModel);

    @Nullable
    public StaticViewModel getViewModel() {
        return mViewModel;
    }
}
