/*
 * Holds typed references to the views of the fragment_setting_login layout, a bindable
 * SettingLoginViewModel, and static factories that inflate or bind the layout. The views include
 * text inputs, buttons, a checkbox and several container layouts. The overloads that take no
 * component forward with DataBindingUtil's default component to the deprecated forms, which pass
 * R.layout.fragment_setting_login to inflateInternal or bind. The constructor stores each view
 * once. setViewModel is left to a concrete subclass, and getViewModel returns whatever that
 * subclass last stored.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class FragmentSettingLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Exposed directly; callers read or change its checked state themselves, since this class binds
   * no expression to it.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final ImageView imageViewQq;

  @NonNull
  public final ImageView imageViewWb;

  @NonNull
  public final ImageView imageViewWx;

  /**
   * The three EditText fields are exposed as plain views, so reading their text is up to the
   * caller.
   */
  @NonNull
  public final EditText inputAuthPic;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPicCode;

  @NonNull
  public final LinearLayout llChangeMode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llPicAuth;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final LinearLayout phoneRegister;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvThird;

  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Takes 24 views, already cast by the subclass from its bindings array, and assigns each to its
   * final field once.
   */
  protected FragmentSettingLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CheckBox cb, ConstraintLayout clText, Button forgetPasswordBtn,
      ImageView imageViewQq, ImageView imageViewWb, ImageView imageViewWx, EditText inputAuthPic,
      EditText inputPassword, EditText inputPhone, ImageView ivLogo, ImageView ivPicCode,
      LinearLayout llChangeMode, LinearLayout llCode, LinearLayout llOtherLogin,
      LinearLayout llPicAuth, LinearLayout llUser, Button loginBtn, LinearLayout phoneLogin,
      LinearLayout phoneRegister, RelativeLayout rlBack, TextView tvClause, TextView tvPolicy,
      TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.clText = clText;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.imageViewQq = imageViewQq;
    this.imageViewWb = imageViewWb;
    this.imageViewWx = imageViewWx;
    this.inputAuthPic = inputAuthPic;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.ivLogo = ivLogo;
    this.ivPicCode = ivPicCode;
    this.llChangeMode = llChangeMode;
    this.llCode = llCode;
    this.llOtherLogin = llOtherLogin;
    this.llPicAuth = llPicAuth;
    this.llUser = llUser;
    this.loginBtn = loginBtn;
    this.phoneLogin = phoneLogin;
    this.phoneRegister = phoneRegister;
    this.rlBack = rlBack;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
    this.tvThird = tvThird;
  }

  /**
   * The subclass decides how the model is stored; null is allowed.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    // Returns the stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentSettingLoginBinding>inflateInternal(inflater, R.layout.fragment_setting_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view with no parent-supplied layout
    // params.
    return ViewDataBinding.<FragmentSettingLoginBinding>inflateInternal(inflater, R.layout.fragment_setting_login, null, false, component);
  }

  @NonNull
  public static FragmentSettingLoginBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding class by this layout id, so the view should be the root of
    // fragment_setting_login for the cast to hold.
    return (FragmentSettingLoginBinding)bind(component, view, R.layout.fragment_setting_login);
  }
}
