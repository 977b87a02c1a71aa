/*
 * Holds final references to the views of the fragment_audio_detail_layout layout and two bindable
 * view-model slots, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Callers get an instance through inflate or bind, then read the view
 * fields directly and pass models to setViewModel and setVModel. Most player controls exist twice,
 * once plain and once with the ElderlyOriented suffix, the sets sitting under clLayoutNormal and
 * clLayoutElderlyOriented. How the two setters behave is left to the concrete subclass.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.AudioDetailViewModel;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

/**
 * Abstract because the two variable setters are implemented by a subclass; the static factories
 * hand back whichever subclass the data binding runtime maps this layout id to.
 */
public abstract class FragmentAudioDetailLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always points at
   * the views it was built with; swapping a view means building a new binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Container for the ElderlyOriented copies of the player controls; clLayoutNormal below holds
   * the plain set, and code showing one set works with the fields of that set.
   */
  @NonNull
  public final ConstraintLayout clLayoutElderlyOriented;

  @NonNull
  public final ConstraintLayout clLayoutNormal;

  @NonNull
  public final ConstraintLayout clTabContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgElderlyOriented;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivIconElderlyOriented;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNextElderlyOriented;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayElderlyOriented;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivPreElderlyOriented;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 newsPager;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlIconElderlyOriented;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPlayElderlyOriented;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final RelativeLayout rlSeekBarElderlyOriented;

  @NonNull
  public final RelativeLayout rlShape;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarElderlyOriented;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNextTimeElderlyOriented;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvPreTimeElderlyOriented;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceElderlyOriented;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleElderlyOriented;

  @NonNull
  public final View viewBgToolbar;

  /**
   * Backing field for the viewModel variable, protected so the subclass setter can write it;
   * getViewModel reads it back.
   */
  @Bindable
  protected CompoDetailViewModel mViewModel;

  /**
   * Backing field for the separate vModel variable, typed AudioDetailViewModel rather than
   * CompoDetailViewModel, so the two slots are set and read independently.
   */
  @Bindable
  protected AudioDetailViewModel mVModel;

  /**
   * Receives every view already resolved by the subclass and only stores them; arguments are
   * matched by position, so the subclass must pass them in exactly this order. _localFieldCount
   * tells the base class how many observable fields it may track.
   */
  protected FragmentAudioDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clLayoutElderlyOriented,
      ConstraintLayout clLayoutNormal, ConstraintLayout clTabContainer,
      CoordinatorLayout coordinator, FrameLayout flContent, ImageView ivBg,
      ImageView ivBgElderlyOriented, ShapeableImageView ivIcon,
      ShapeableImageView ivIconElderlyOriented, ImageView ivNext, ImageView ivNextElderlyOriented,
      ImageView ivPlay, ImageView ivPlayElderlyOriented, ImageView ivPre,
      ImageView ivPreElderlyOriented, View line, ViewPager2 newsPager, RelativeLayout rlIcon,
      RelativeLayout rlIconElderlyOriented, RelativeLayout rlPlay,
      RelativeLayout rlPlayElderlyOriented, RelativeLayout rlSeekBar,
      RelativeLayout rlSeekBarElderlyOriented, RelativeLayout rlShape, SeekBar seekBar,
      SeekBar seekBarElderlyOriented, TabLayout tabLayout, Toolbar toolbar, Toolbar toolbarTop,
      TextView tvNextTime, TextView tvNextTimeElderlyOriented, TextView tvPreTime,
      TextView tvPreTimeElderlyOriented, TextView tvSource, TextView tvSourceElderlyOriented,
      TextView tvTitle, TextView tvTitleElderlyOriented, View viewBgToolbar) {
    // Java requires the base constructor first; it records the root view, the binding component
    // and the observable field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clLayoutElderlyOriented = clLayoutElderlyOriented;
    this.clLayoutNormal = clLayoutNormal;
    this.clTabContainer = clTabContainer;
    this.coordinator = coordinator;
    this.flContent = flContent;
    this.ivBg = ivBg;
    this.ivBgElderlyOriented = ivBgElderlyOriented;
    this.ivIcon = ivIcon;
    this.ivIconElderlyOriented = ivIconElderlyOriented;
    this.ivNext = ivNext;
    this.ivNextElderlyOriented = ivNextElderlyOriented;
    this.ivPlay = ivPlay;
    this.ivPlayElderlyOriented = ivPlayElderlyOriented;
    this.ivPre = ivPre;
    this.ivPreElderlyOriented = ivPreElderlyOriented;
    this.line = line;
    this.newsPager = newsPager;
    this.rlIcon = rlIcon;
    this.rlIconElderlyOriented = rlIconElderlyOriented;
    this.rlPlay = rlPlay;
    this.rlPlayElderlyOriented = rlPlayElderlyOriented;
    this.rlSeekBar = rlSeekBar;
    this.rlSeekBarElderlyOriented = rlSeekBarElderlyOriented;
    this.rlShape = rlShape;
    this.seekBar = seekBar;
    this.seekBarElderlyOriented = seekBarElderlyOriented;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTop = toolbarTop;
    this.tvNextTime = tvNextTime;
    this.tvNextTimeElderlyOriented = tvNextTimeElderlyOriented;
    this.tvPreTime = tvPreTime;
    this.tvPreTimeElderlyOriented = tvPreTimeElderlyOriented;
    this.tvSource = tvSource;
    this.tvSourceElderlyOriented = tvSourceElderlyOriented;
    this.tvTitle = tvTitle;
    this.tvTitleElderlyOriented = tvTitleElderlyOriented;
    this.viewBgToolbar = viewBgToolbar;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CompoDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing has been set.
   */
  @Nullable
  public CompoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setVModel(@Nullable AudioDetailViewModel vModel);

  /**
   * Returns whatever setVModel last stored, or null if nothing has been set; unrelated to
   * getViewModel.
   */
  @Nullable
  public AudioDetailViewModel getVModel() {
    return mVModel;
  }

  /**
   * Delegates with the app-wide default component from DataBindingUtil. With attachToParent true
   * the inflated root is added to parent; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to inflateInternal, which inflates it and returns the binding attached
   * to the new root, cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout parameters until
   * the caller adds it to a container.
   */
  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioDetailLayoutBinding>inflateInternal(inflater, R.layout.fragment_audio_detail_layout, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout rather than inflating a new one, using
   * the default component.
   */
  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by layout id; the cast here relies on that id mapping to a
   * subclass of this type.
   */
  @Deprecated
  public static FragmentAudioDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAudioDetailLayoutBinding)bind(component, view, R.layout.fragment_audio_detail_layout);
  }
}
