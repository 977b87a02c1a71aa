/*
 * Declares the abstract data binding for the user_login_phone_code layout: one final, non-null
 * reference per view that has an id, plus a bindable view model slot. Instances come only from the
 * static inflate and bind factories. Each factory resolves to ViewDataBinding with
 * R.layout.user_login_phone_code, and the concrete subclass chosen for that layout supplies the
 * view lookup and setViewModel. getViewModel reads back the field that setViewModel writes, so it
 * is null until a model has been set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class UserLoginPhoneCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final TextView getCheckcodeBtn;

  @NonNull
  public final ImageView imageViewQq;

  @NonNull
  public final ImageView imageViewWb;

  @NonNull
  public final ImageView imageViewWx;

  @NonNull
  public final EditText inputAuth;

  @NonNull
  public final EditText inputAuthPic;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final LinearLayout llPhoneAuth;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llPicAuth;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final LinearLayout phoneLogin;

  @NonNull
  public final LinearLayout phoneRegister;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvThird;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null from construction
   * until a model is supplied.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order, so adding or reordering a parameter
   * means changing the subclass's cast list to match.
   */
  protected UserLoginPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CheckBox cb, ConstraintLayout clText, TextView getCheckcodeBtn,
      ImageView imageViewQq, ImageView imageViewWb, ImageView imageViewWx, EditText inputAuth,
      EditText inputAuthPic, EditText inputPhone, ImageView ivLogo, ImageView ivPic,
      LinearLayout linearLayoutParent, LinearLayout llLoginMode, LinearLayout llPhoneAuth,
      LinearLayout llPhoneNum, LinearLayout llPicAuth, LinearLayout llThirdLogin, Button loginBtn,
      LinearLayout phoneLogin, LinearLayout phoneRegister, TextView tvClause, TextView tvPolicy,
      TextView tvThird) {
    // _localFieldCount is the number of observable fields the binding tracks, and the base class
    // uses it to size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.clText = clText;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.imageViewQq = imageViewQq;
    this.imageViewWb = imageViewWb;
    this.imageViewWx = imageViewWx;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPhone = inputPhone;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.linearLayoutParent = linearLayoutParent;
    this.llLoginMode = llLoginMode;
    this.llPhoneAuth = llPhoneAuth;
    this.llPhoneNum = llPhoneNum;
    this.llPicAuth = llPicAuth;
    this.llThirdLogin = llThirdLogin;
    this.loginBtn = loginBtn;
    this.phoneLogin = phoneLogin;
    this.phoneRegister = phoneRegister;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
    this.tvThird = tvThird;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, so callers need not pass one.
   */
  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.user_login_phone_code under root, attaching only when attachToRoot is true,
   * and returns the binding created for that layout.
   */
  @Deprecated
  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.user_login_phone_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLoginPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means layout params from a parent are not applied at
    // inflation.
    return ViewDataBinding.<UserLoginPhoneCodeBinding>inflateInternal(inflater, R.layout.user_login_phone_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static UserLoginPhoneCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginPhoneCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (UserLoginPhoneCodeBinding)bind(component, view, R.layout.user_login_phone_code);
  }
}
