/*
 * Binding base type holding four views of its layout as public final fields: a ConstraintLayout
 * container, a MagicIndicator, a TextView and a ViewPager. Each is set once by the subclass
 * constructor.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentPopNewsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBgContainer;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView skipCount;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments arrive from slots 1, 3, 4 and 2 in that order, following the alphabetical order of
     * the field names rather than the slot numbers.
     */
    protected FragmentPopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBgContainer, MagicIndicator magicIndicator, TextView skipCount, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBgContainer = clBgContainer;
        this.magicIndicator = magicIndicator;
        this.skipCount = skipCount;
        this.viewPager = viewPager;
    }
}
