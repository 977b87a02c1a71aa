/*
 * Holds typed references to the views of the fragment_service_list layout and a bindable
 * ServiceListViewModel, and offers static factories that build a binding for that layout. The
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * forms. Those forms either inflate R.layout.fragment_service_list through
 * ViewDataBinding.inflateInternal or wrap an already inflated view through bind.
 * FragmentServiceListBindingImpl supplies the constructor arguments and setViewModel, and each
 * view field is assigned once.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.ServiceListViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentServiceListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTitleContainer;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView2 newsList;

  @NonNull
  public final RecyclerView2 rvTopList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vLine;

  @Bindable
  protected ServiceListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already cast from the mapped bindings array, and each is copied into its
   * final field.
   */
  protected FragmentServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clTitleContainer, ImageView headImg1,
      ImageView ivBack, RecyclerView2 newsList, RecyclerView2 rvTopList, View statusBar,
      SmartRefreshLayout swipeRefresh, TextView title, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clTitleContainer = clTitleContainer;
    this.headImg1 = headImg1;
    this.ivBack = ivBack;
    this.newsList = newsList;
    this.rvTopList = rvTopList;
    this.statusBar = statusBar;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the model here and accepts null.
   */
  public abstract void setViewModel(@Nullable ServiceListViewModel viewModel);

  @Nullable
  public ServiceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for that layout. root may be null.
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back detached and takes
    // no layout params from a container.
    return ViewDataBinding.<FragmentServiceListBinding>inflateInternal(inflater, R.layout.fragment_service_list, null, false, component);
  }

  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id. The view is expected to be the
    // root of a fragment_service_list inflation for this cast to hold.
    return (FragmentServiceListBinding)bind(component, view, R.layout.fragment_service_list);
  }
}
