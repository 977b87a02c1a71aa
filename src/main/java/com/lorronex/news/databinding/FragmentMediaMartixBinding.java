/*
 * Holds typed references to the nine id'd views of the fragment_media_martix layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_media_martix, and every bind overload ends in ViewDataBinding.bind, with
 * DataBindingUtil's default component filled in when the caller gives none. A concrete subclass
 * finds the views and hands them to the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lorronex.news.R;
import com.lorronex.view.RecyclerView2;

public abstract class FragmentMediaMartixBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final CoordinatorLayout headLayout;

  @NonNull
  public final ImageView ivMediaMatrixImage;

  @NonNull
  public final RecyclerView2 listView;

  @NonNull
  public final RecyclerView2 rvMediaMatrixNameList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View viewBgToolbar;

  /**
   * Stores the views the subclass has already located in final fields; _localFieldCount goes to
   * ViewDataBinding unchanged, and the subclass passes 0 because the layout observes nothing.
   */
  protected FragmentMediaMartixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView headImg, CoordinatorLayout headLayout,
      ImageView ivMediaMatrixImage, RecyclerView2 listView, RecyclerView2 rvMediaMatrixNameList,
      Toolbar toolbar, TextView tvTitleTop, View viewBgToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.headImg = headImg;
    this.headLayout = headLayout;
    this.ivMediaMatrixImage = ivMediaMatrixImage;
    this.listView = listView;
    this.rvMediaMatrixNameList = rvMediaMatrixNameList;
    this.toolbar = toolbar;
    this.tvTitleTop = tvTitleTop;
    this.viewBgToolbar = viewBgToolbar;
  }

  @NonNull
  public static FragmentMediaMartixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMartixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes fragment_media_martix
    // whatever inflater is passed.
    return ViewDataBinding.<FragmentMediaMartixBinding>inflateInternal(inflater, R.layout.fragment_media_martix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaMartixBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false,
    // so the caller must add binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMartixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaMartixBinding>inflateInternal(inflater, R.layout.fragment_media_martix, null, false, component);
  }

  public static FragmentMediaMartixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaMartixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_media_martix layout, since the
    // layout id passed decides which binding ViewDataBinding.bind produces.
    return (FragmentMediaMartixBinding)bind(component, view, R.layout.fragment_media_martix);
  }
}
