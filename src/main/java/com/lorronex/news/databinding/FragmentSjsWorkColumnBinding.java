/*
 * Declares the typed holder for the work column layout: a refresh layout, its classic header and
 * footer, a RecyclerView2 list, and a bindable NewsListViewModel slot. Instances come from inflate
 * or bind, which go through the data-binding library to build the concrete subclass. That subclass
 * fills the view fields through the protected constructor and implements setViewModel.
 * getViewModel reads the shared field declared here.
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

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSjsWorkColumnBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter cfClassicsFooter;

  @NonNull
  public final ClassicsHeader chClassicsHeader;

  @NonNull
  public final RecyclerView2 newsList;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * The view parameters are in alphabetical order of field name, and a subclass must pass its
   * views in that order.
   */
  protected FragmentSjsWorkColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter cfClassicsFooter, ClassicsHeader chClassicsHeader, RecyclerView2 newsList,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfClassicsFooter = cfClassicsFooter;
    this.chClassicsHeader = chClassicsHeader;
    this.newsList = newsList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Each subclass decides whether storing the model affects the views. getViewModel returns
   * whatever was last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSjsWorkColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSjsWorkColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sjs_work_column into root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSjsWorkColumnBinding>inflateInternal(inflater, R.layout.fragment_sjs_work_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSjsWorkColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSjsWorkColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached layout whose root layout parameters are not
    // resolved.
    return ViewDataBinding.<FragmentSjsWorkColumnBinding>inflateInternal(inflater, R.layout.fragment_sjs_work_column, null, false, component);
  }

  public static FragmentSjsWorkColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSjsWorkColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id; it is cast to this type.
    return (FragmentSjsWorkColumnBinding)bind(component, view, R.layout.fragment_sjs_work_column);
  }
}
