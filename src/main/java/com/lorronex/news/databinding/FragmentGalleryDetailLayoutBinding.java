/*
 * Declares the typed view handle for the gallery detail layout. It holds one final field per view
 * with an id, the embedded black top bar as its own binding, and a bindable CompoDetailViewModel.
 * Every static inflate and bind method passes R.layout.fragment_gallery_detail_layout to the data
 * binding library. The library returns an instance whose constructor has already filled these
 * fields, so callers can use them directly. The view model is read here and written only by the
 * subclass's setViewModel.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.view.ScrollViewLinearLayout;

public abstract class FragmentGalleryDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonDoowload;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ImageView ivTest;
    @NonNull
    public final ScrollViewLinearLayout ll;
    @NonNull
    public final TextView numberTitle;
    @NonNull
    public final TextView serviceListItemTitle;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView text;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LayoutBarBlackBinding viewTopBar;
    @Bindable
    protected CompoDetailViewModel mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount sizes the base class's
     * table of observable slots; the subclass passes 1, for the top bar.
     */
    protected FragmentGalleryDetailLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView buttonDoowload, FrameLayout flContent,
            ConstraintLayout headLayout, ImageView ivTest, ScrollViewLinearLayout ll,
            TextView numberTitle, TextView serviceListItemTitle, ScrollView sv, TextView text,
            RelativeLayout titleLayout, ViewPager2 viewPager, LayoutBarBlackBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDoowload = buttonDoowload;
        this.flContent = flContent;
        this.headLayout = headLayout;
        this.ivTest = ivTest;
        this.ll = ll;
        this.numberTitle = numberTitle;
        this.serviceListItemTitle = serviceListItemTitle;
        this.sv = sv;
        this.text = text;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
        this.viewTopBar = viewTopBar;
    }

    /**
     * Implemented by the subclass, and reached through setVariable when the viewModel variable id
     * is given.
     */
    public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

    @Nullable
    public CompoDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, a non-null root only
     * supplies layout params; when it is true, the inflated view is also added to root.
     */
    @NonNull
    public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads end here or in the no-root form. The layout id fixes which views
     * the returned binding holds.
     */
    @NonNull
    @Deprecated
    public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and the layout params written on its root
     * in XML are not applied.
     */
    @NonNull
    public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentGalleryDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_gallery_detail_layout, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_gallery_detail_layout. The layout id passed
     * on decides which binding is built before the cast.
     */
    public static FragmentGalleryDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGalleryDetailLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentGalleryDetailLayoutBinding)bind(component, view, R.layout.fragment_gallery_detail_layout);
    }
}
