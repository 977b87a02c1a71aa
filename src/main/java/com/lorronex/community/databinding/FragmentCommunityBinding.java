package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.community.R;
import com.lorronex.community.view.VerticalTextSwitcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to the ten views with ids in fragment_community, including the refresh container
 * and the text switcher. This layout has no binding variables.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final RelativeLayout headSeachLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlvCommunity;

  @NonNull
  public final VerticalTextSwitcher switcherSearch;

  @NonNull
  public final ImageView tvPublish;

  @NonNull
  public final View viewStatus;

  /**
   * Arguments are stored in the final fields of the same name. Callers must keep this order,
   * because several arguments share the ImageView type and a swap would still compile.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView headImg1, RelativeLayout headSeachLayout,
      ImageView ivSearch, ImageView jianbian, SmartRefreshLayout refresh, RecyclerView rlvCommunity,
      VerticalTextSwitcher switcherSearch, ImageView tvPublish, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.headImg1 = headImg1;
    this.headSeachLayout = headSeachLayout;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.refresh = refresh;
    this.rlvCommunity = rlvCommunity;
    this.switcherSearch = switcherSearch;
    this.tvPublish = tvPublish;
    this.viewStatus = viewStatus;
  }

  /**
   * Uses the default binding component. root supplies layout params even when attachToRoot is
   * false.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library users not
   * using Data Binding to compile.
   * Everyone should migrate to this method and intentionally drop the support
   * to DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fragment_community layout id.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library users not
   * using Data Binding to compile.
   * Everyone should migrate to this method and intentionally drop the support
   * to DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library users not
   * using Data Binding to compile.
   * Everyone should migrate to this method and intentionally drop the support
   * to DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects which binding class is created, which is why the cast
    // holds.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
