/*
 * Holds typed references to the two views of the fragment_baidu_map_detail layout: a Baidu MapView
 * and a RecyclerView. The static inflate methods build a new tree from
 * R.layout.fragment_baidu_map_detail, and bind wraps an existing one. Both go through
 * ViewDataBinding, which constructs the concrete subclass; that subclass passes the found views to
 * the protected constructor, where each field is set once.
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

public abstract class FragmentBaiduMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final MapView mvMap;

  @NonNull
  public final RecyclerView rvCommonPoi;

  /**
   * Parameters are stored by position, so a subclass must pass the MapView first and the
   * RecyclerView second.
   */
  protected FragmentBaiduMapDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView mvMap, RecyclerView rvCommonPoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvMap = mvMap;
    this.rvCommonPoi = rvCommonPoi;
  }

  @NonNull
  public static FragmentBaiduMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaiduMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_baidu_map_detail; the three-argument inflate reaches this
    // method with the default component from DataBindingUtil.
    return ViewDataBinding.<FragmentBaiduMapDetailBinding>inflateInternal(inflater, R.layout.fragment_baidu_map_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaiduMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaiduMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the tree comes back without a parent.
    return ViewDataBinding.<FragmentBaiduMapDetailBinding>inflateInternal(inflater, R.layout.fragment_baidu_map_detail, null, false, component);
  }

  public static FragmentBaiduMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaiduMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout id and casts the result to
    // this type.
    return (FragmentBaiduMapDetailBinding)bind(component, view, R.layout.fragment_baidu_map_detail);
  }
}
