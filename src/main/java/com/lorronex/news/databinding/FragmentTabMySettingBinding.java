/*
 * Exposes typed references to the views of the fragment_tab_my_setting layout, plus two bindable
 * view-model slots, so screen code can reach its controls without findViewById. Every static
 * inflate and bind helper passes this layout's resource id to the data-binding library, which
 * creates the concrete subclass. That subclass fills each final field once through the protected
 * constructor. Callers inflate or bind first, then set the view models, then use the fields; the
 * getters return whatever was last set and are null before that.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.common.viewModel.DownloadViewModel;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.youth.banner.Banner;

/**
 * Abstract, so instances come only from the library-created subclass. Each view field is final and
 * assigned once, so removing or renaming a layout id means changing this constructor signature and
 * the subclass together.
 */
public abstract class FragmentTabMySettingBinding extends ViewDataBinding {
  /**
   * The view fields are declared in name order, and the constructor takes them in that same order.
   * The subclass must pass its array slots in exactly this sequence, or a view lands in the wrong
   * field, or the cast fails when the types differ.
   */
  @NonNull
  public final ImageView arrowMore;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ImageView headImg1;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as ShapeableImageView rather than ImageView; the subclass casts its slot to this exact
   * type, so the layout element must match it.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearCache;

  @NonNull
  public final ImageView ivCustomized;

  @NonNull
  public final ImageView ivFontSize;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVersionDetection;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llServiceMore;

  @NonNull
  public final ConstraintLayout llUsername;

  @NonNull
  public final ImageView myMessage;

  @NonNull
  public final RelativeLayout reUser;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddMedia;

  @NonNull
  public final RelativeLayout rlBaoliao;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlCustomized;

  @NonNull
  public final RelativeLayout rlElderlyOriented;

  @NonNull
  public final RelativeLayout rlFontSize;

  @NonNull
  public final RelativeLayout rlInvitationCode;

  @NonNull
  public final RelativeLayout rlLlbf;

  @NonNull
  public final RelativeLayout rlMapTest;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlPersonalData;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlSuggestions;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVersionDetection;

  @NonNull
  public final RelativeLayout rlYjfk;

  @NonNull
  public final RecyclerView rlvService;

  @NonNull
  public final RecyclerView serviceRv;

  @NonNull
  public final Switch switchLlbf;

  @NonNull
  public final Switch switchNight;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvCustomized;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersionDetection;

  @NonNull
  public final TextView tvWorks;

  /**
   * Bound settings/login view model. It is null until setViewModel runs, and only the subclass
   * writes it.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Second bound variable. setDownloadModel in the subclass stores it here, and getDownloadModel
   * reads it back.
   */
  @Bindable
  protected DownloadViewModel mDownloadModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0. Each view argument is stored unchanged, so the argument order decides which view ends up in
   * which field.
   */
  protected FragmentTabMySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowMore, Banner banner, ConstraintLayout clService, ImageView headImg1,
      ImageView ivArrow, ShapeableImageView ivAvatar, ImageView ivBack, ImageView ivClearCache,
      ImageView ivCustomized, ImageView ivFontSize, ImageView ivScan, ImageView ivVersionDetection,
      LinearLayout llActivity, LinearLayout llCollect, LinearLayout llComment, LinearLayout llCount,
      LinearLayout llFans, LinearLayout llFollow, LinearLayout llHistory, LinearLayout llIntegral,
      LinearLayout llServiceMore, ConstraintLayout llUsername, ImageView myMessage,
      RelativeLayout reUser, RelativeLayout rlAbout, RelativeLayout rlAddMedia,
      RelativeLayout rlBaoliao, RelativeLayout rlClearCache, RelativeLayout rlCustomized,
      RelativeLayout rlElderlyOriented, RelativeLayout rlFontSize, RelativeLayout rlInvitationCode,
      RelativeLayout rlLlbf, RelativeLayout rlMapTest, RelativeLayout rlNight,
      RelativeLayout rlPersonalData, RelativeLayout rlPush, RelativeLayout rlScan,
      RelativeLayout rlSecurity, RelativeLayout rlService, RelativeLayout rlStart,
      RelativeLayout rlSuggestions, RelativeLayout rlUser, RelativeLayout rlVersionDetection,
      RelativeLayout rlYjfk, RecyclerView rlvService, RecyclerView serviceRv, Switch switchLlbf,
      Switch switchNight, Switch switchPush, RecyclerView tagList, TextView tvAttention,
      TextView tvClearCache, TextView tvCustomized, TextView tvFans, TextView tvFontSize,
      TextView tvPraise, TextView tvSignIn, TextView tvUserName, TextView tvVersionDetection,
      TextView tvWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowMore = arrowMore;
    this.banner = banner;
    this.clService = clService;
    this.headImg1 = headImg1;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivClearCache = ivClearCache;
    this.ivCustomized = ivCustomized;
    this.ivFontSize = ivFontSize;
    this.ivScan = ivScan;
    this.ivVersionDetection = ivVersionDetection;
    this.llActivity = llActivity;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llCount = llCount;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llHistory = llHistory;
    this.llIntegral = llIntegral;
    this.llServiceMore = llServiceMore;
    this.llUsername = llUsername;
    this.myMessage = myMessage;
    this.reUser = reUser;
    this.rlAbout = rlAbout;
    this.rlAddMedia = rlAddMedia;
    this.rlBaoliao = rlBaoliao;
    this.rlClearCache = rlClearCache;
    this.rlCustomized = rlCustomized;
    this.rlElderlyOriented = rlElderlyOriented;
    this.rlFontSize = rlFontSize;
    this.rlInvitationCode = rlInvitationCode;
    this.rlLlbf = rlLlbf;
    this.rlMapTest = rlMapTest;
    this.rlNight = rlNight;
    this.rlPersonalData = rlPersonalData;
    this.rlPush = rlPush;
    this.rlScan = rlScan;
    this.rlSecurity = rlSecurity;
    this.rlService = rlService;
    this.rlStart = rlStart;
    this.rlSuggestions = rlSuggestions;
    this.rlUser = rlUser;
    this.rlVersionDetection = rlVersionDetection;
    this.rlYjfk = rlYjfk;
    this.rlvService = rlvService;
    this.serviceRv = serviceRv;
    this.switchLlbf = switchLlbf;
    this.switchNight = switchNight;
    this.switchPush = switchPush;
    this.tagList = tagList;
    this.tvAttention = tvAttention;
    this.tvClearCache = tvClearCache;
    this.tvCustomized = tvCustomized;
    this.tvFans = tvFans;
    this.tvFontSize = tvFontSize;
    this.tvPraise = tvPraise;
    this.tvSignIn = tvSignIn;
    this.tvUserName = tvUserName;
    this.tvVersionDetection = tvVersionDetection;
    this.tvWorks = tvWorks;
  }

  /**
   * Implemented by the subclass. Null is accepted and replaces any model already stored.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  /**
   * Returns the stored reference, which is null until a model has been set.
   */
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDownloadModel(@Nullable DownloadViewModel downloadModel);

  public DownloadViewModel getDownloadModel() {
    return mDownloadModel;
  }

  /**
   * The usual entry point, using the app-wide default binding component. If attachToRoot is true,
   * the inflated tree is added to root. If root is non-null and attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. This is where the layout id is supplied, and
   * inflateInternal returns the subclass instance typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMySettingBinding>inflateInternal(inflater, R.layout.fragment_tab_my_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which is the same as root null and attachToRoot false, as the
   * overload it calls shows.
   */
  @NonNull
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMySettingBinding>inflateInternal(inflater, R.layout.fragment_tab_my_setting, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static FragmentTabMySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_tab_my_setting. The library is
   * given that layout id so it can build the matching subclass.
   */
  @Deprecated
  public static FragmentTabMySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabMySettingBinding)bind(component, view, R.layout.fragment_tab_my_setting);
  }
}
