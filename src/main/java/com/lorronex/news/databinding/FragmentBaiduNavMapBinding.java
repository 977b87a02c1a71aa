/*
 * Holds typed references to the two views of the fragment_baidu_nav_map layout: a Baidu MapView
 * and a RecyclerView. The inflate methods create a new tree from R.layout.fragment_baidu_nav_map,
 * and bind wraps an existing one. ViewDataBinding constructs the concrete subclass, which passes
 * the found views to the protected constructor, so each field is set once and stays fixed.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.lorronex.news.R;

public abstract class FragmentBaiduNavMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Arguments are stored by position, MapView first and then RecyclerView, matching the field
   * order.
   */
  protected FragmentBaiduNavMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mvMap, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvMap = mvMap;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentBaiduNavMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, then continues in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaiduNavMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaiduNavMapBinding>inflateInternal(inflater, R.layout.fragment_baidu_nav_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaiduNavMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaiduNavMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back without a parent.
    return ViewDataBinding.<FragmentBaiduNavMapBinding>inflateInternal(inflater, R.layout.fragment_baidu_nav_map, null, false, component);
  }

  public static FragmentBaiduNavMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaiduNavMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's protected bind(Object, View, int). The layout id selects the
    // binding class, and the result is cast to this type.
    return (FragmentBaiduNavMapBinding)bind(component, view, R.layout.fragment_baidu_nav_map);
  }
}
