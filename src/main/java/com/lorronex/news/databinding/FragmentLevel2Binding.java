/*
 * Typed view handle for the fragment_level_2 layout. It exposes the tab strip, the scroll host,
 * the pager and the ComboScrollLayout as final fields and holds a bindable NewsColumnViewModel.
 * Every static factory passes that layout id to the data binding library, whose returned instance
 * arrives with the fields filled. The view model is read here and written only by the subclass.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.common.widget.NestedScrollableHost;
import com.lorronex.news.R;
import com.lorronex.news.view.scroll.ComboScrollLayout;
import com.lorronex.news.viewmodel.NewsColumnViewModel;

public abstract class FragmentLevel2Binding extends ViewDataBinding {
    @NonNull
    public final NestedScrollableHost contentView;
    @NonNull
    public final ViewPager2 newsPager;
    @NonNull
    public final ComboScrollLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Read by getViewModel and written only by the subclass's setViewModel; stays null until then.
     */
    @Bindable
    protected NewsColumnViewModel mViewModel;

    /**
     * The views arrive already located. _localFieldCount sizes the base class's observable slots;
     * the subclass passes 0 because nothing in this layout is observed.
     */
    protected FragmentLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollableHost contentView, ViewPager2 newsPager, ComboScrollLayout rootView,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.newsPager = newsPager;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    /**
     * Implemented by the subclass, and reached through setVariable for the viewModel variable id.
     */
    public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

    @Nullable
    public NewsColumnViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot false, a non-null root only supplies
     * layout params; with it true, the view is also added to root.
     */
    @NonNull
    public static FragmentLevel2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id fixes which views the binding holds; the other inflate overloads land here or
     * in the no-root form.
     */
    @NonNull
    @Deprecated
    public static FragmentLevel2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLevel2Binding>inflateInternal(inflater, R.layout.fragment_level_2, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout params from XML are not applied and the view
     * is detached.
     */
    @NonNull
    public static FragmentLevel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLevel2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLevel2Binding>inflateInternal(inflater, R.layout.fragment_level_2, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_level_2. The layout id passed on decides
     * which binding is built before the cast.
     */
    public static FragmentLevel2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLevel2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLevel2Binding)bind(component, view, R.layout.fragment_level_2);
    }
}
