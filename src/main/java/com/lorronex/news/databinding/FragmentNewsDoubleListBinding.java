/*
 * Exposes typed references to the ten id'd views of the fragment_news_double_list layout,
 * including the header search box, the refresh container and the news list, plus a bindable
 * NewsListViewModel slot. Callers create it through the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_news_double_list, or through bind for an
 * already inflated view. The concrete subclass stores the view model via setViewModel, and
 * getViewModel returns it.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNewsDoubleListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final RelativeLayout headSeachLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final RecyclerView2 newsList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView tvPublish;

  @Bindable
  protected NewsListViewModel mViewModel;

  /**
   * Stores the views located by the subclass; the layout's top view is not among them and stays
   * private to the subclass. _localFieldCount is forwarded unchanged.
   */
  protected FragmentNewsDoubleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, EditText etText, ImageView headImg1,
      RelativeLayout headSeachLayout, ImageView ivSearch, ImageView jianbian,
      RecyclerView2 newsList, View statusBar, SmartRefreshLayout swipeRefresh,
      ImageView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etText = etText;
    this.headImg1 = headImg1;
    this.headSeachLayout = headSeachLayout;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.newsList = newsList;
    this.statusBar = statusBar;
    this.swipeRefresh = swipeRefresh;
    this.tvPublish = tvPublish;
  }

  /**
   * Left to the subclass, which setVariable also calls for BR.viewModel.
   */
  public abstract void setViewModel(@Nullable NewsListViewModel viewModel);

  @Nullable
  public NewsListViewModel getViewModel() {
    // Returns null until a non-null model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding always describes fragment_news_double_list.
    return ViewDataBinding.<FragmentNewsDoubleListBinding>inflateInternal(inflater, R.layout.fragment_news_double_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDoubleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDoubleListBinding>inflateInternal(inflater, R.layout.fragment_news_double_list, null, false, component);
  }

  public static FragmentNewsDoubleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDoubleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_news_double_list layout, as the
    // layout id passed decides which binding is produced.
    return (FragmentNewsDoubleListBinding)bind(component, view, R.layout.fragment_news_double_list);
  }
}
