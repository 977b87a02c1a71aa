/*
 * Abstract binding that exposes a TabLayout and a ViewPager2 from its layout as final fields,
 * marked @NonNull and assigned once by the constructor.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ItemTablayoutLayoutWithoutInditorBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 newsPager;
    @NonNull
    public final TabLayout tabLayout;

    protected ItemTablayoutLayoutWithoutInditorBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 newsPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsPager = newsPager;
        this.tabLayout = tabLayout;
    }
}
