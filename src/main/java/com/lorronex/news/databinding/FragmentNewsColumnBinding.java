/*
 * Exposes typed references to the twenty-six id'd views of the fragment_news_column layout, from
 * the drawer and header search area to the tab strip, pager, floating buttons and drawer list,
 * plus a bindable NewsColumnViewModel slot. Callers create it through the static inflate
 * overloads, all of which reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_news_column, or through bind for a view already inflated from that layout. The
 * concrete subclass stores the view model via setViewModel, and getViewModel reads it back.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.common.widget.MinSpacingTabLayout;
import com.lorronex.common.widget.MyDrawerLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.view.FloatingButton;
import com.lorronex.view.RecyclerView2;
import com.youth.banner.Banner;

public abstract class FragmentNewsColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addColumn;

  @NonNull
  public final Banner bannerSearch;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final RelativeLayout btnMore;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final RelativeLayout channelGlideRelativeLayout;

  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final ImageView ePaper;

  @NonNull
  public final FloatingButton fab;

  @NonNull
  public final ImageView fabButton;

  @NonNull
  public final ImageView fabClose;

  @NonNull
  public final RelativeLayout fabParent;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final RelativeLayout headSeachLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView jianbian;

  @NonNull
  public final MinSpacingTabLayout newsColumnListView;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final ConstraintLayout rlLeft;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView2 rvDrawerlayoutList;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView tabBgBottom;

  @NonNull
  public final TextView tvSwitchMode;

  @Bindable
  protected NewsColumnViewModel mViewModel;

  /**
   * Stores the views found by the subclass; drawerLayout is the layout's top view and the other
   * twenty-five sit inside it. _localFieldCount is forwarded as 0 because the layout observes no
   * fields.
   */
  protected FragmentNewsColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addColumn, Banner bannerSearch, RelativeLayout bgLayout, ImageView btnCamera,
      RelativeLayout btnMore, LinearLayout btnSearch, RelativeLayout channelGlideRelativeLayout,
      MyDrawerLayout drawerLayout, ImageView ePaper, FloatingButton fab, ImageView fabButton,
      ImageView fabClose, RelativeLayout fabParent, ImageView headImg1,
      ConstraintLayout headLayout, RelativeLayout headSeachLayout, ImageView ivSearch,
      ImageView jianbian, MinSpacingTabLayout newsColumnListView, ViewPager2 newsPager,
      ConstraintLayout rlLeft, RelativeLayout rootLayout, RecyclerView2 rvDrawerlayoutList,
      View statusBar, ImageView tabBgBottom, TextView tvSwitchMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColumn = addColumn;
    this.bannerSearch = bannerSearch;
    this.bgLayout = bgLayout;
    this.btnCamera = btnCamera;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.channelGlideRelativeLayout = channelGlideRelativeLayout;
    this.drawerLayout = drawerLayout;
    this.ePaper = ePaper;
    this.fab = fab;
    this.fabButton = fabButton;
    this.fabClose = fabClose;
    this.fabParent = fabParent;
    this.headImg1 = headImg1;
    this.headLayout = headLayout;
    this.headSeachLayout = headSeachLayout;
    this.ivSearch = ivSearch;
    this.jianbian = jianbian;
    this.newsColumnListView = newsColumnListView;
    this.newsPager = newsPager;
    this.rlLeft = rlLeft;
    this.rootLayout = rootLayout;
    this.rvDrawerlayoutList = rvDrawerlayoutList;
    this.statusBar = statusBar;
    this.tabBgBottom = tabBgBottom;
    this.tvSwitchMode = tvSwitchMode;
  }

  /**
   * Left to the subclass, which is also where setVariable sends a value keyed by BR.viewModel.
   */
  public abstract void setViewModel(@Nullable NewsColumnViewModel viewModel);

  @Nullable
  public NewsColumnViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding returned always describes fragment_news_column.
    return ViewDataBinding.<FragmentNewsColumnBinding>inflateInternal(inflater, R.layout.fragment_news_column, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false,
    // leaving the caller to add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentNewsColumnBinding>inflateInternal(inflater, R.layout.fragment_news_column, null, false, component);
  }

  public static FragmentNewsColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_news_column layout, because the
    // layout id passed decides which binding ViewDataBinding.bind produces.
    return (FragmentNewsColumnBinding)bind(component, view, R.layout.fragment_news_column);
  }
}
