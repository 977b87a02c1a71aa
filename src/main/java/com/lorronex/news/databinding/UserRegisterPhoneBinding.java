/*
 * Declares the abstract data binding for the user_register_phone layout. It keeps final references
 * to 20 id'd views and a bindable SettingLoginViewModel slot. The static inflate and bind
 * factories all resolve to ViewDataBinding with R.layout.user_register_phone, which picks the
 * concrete subclass, and that subclass provides view lookup and setViewModel. getViewModel returns
 * the stored model, or null before one is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public abstract class UserRegisterPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final Button forgetPasswordBtn;

  @NonNull
  public final TextView getCheckcodeBtn;

  @NonNull
  public final EditText inputAuth;

  @NonNull
  public final EditText inputAuthPic;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout linearLayoutBg;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPhoneAuth;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llPhonePsw;

  @NonNull
  public final LinearLayout llPicAuth;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Protected so the subclass's setViewModel can write it, and null until that happens.
   */
  @Bindable
  protected SettingLoginViewModel mViewModel;

  /**
   * Parameter order is the contract with the subclass's cast list; both sides must change
   * together.
   */
  protected UserRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CheckBox cb, Button forgetPasswordBtn, TextView getCheckcodeBtn,
      EditText inputAuth, EditText inputAuthPic, EditText inputPassword, EditText inputPhone,
      ImageView ivLogo, ImageView ivPic, LinearLayout linearLayoutBg,
      LinearLayout linearLayoutParent, LinearLayout llNotice, LinearLayout llPhoneAuth,
      LinearLayout llPhoneNum, LinearLayout llPhonePsw, LinearLayout llPicAuth, Button loginBtn,
      TextView tvClause, TextView tvPolicy) {
    // The local field count sizes the base class's storage for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cb = cb;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.getCheckcodeBtn = getCheckcodeBtn;
    this.inputAuth = inputAuth;
    this.inputAuthPic = inputAuthPic;
    this.inputPassword = inputPassword;
    this.inputPhone = inputPhone;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.linearLayoutBg = linearLayoutBg;
    this.linearLayoutParent = linearLayoutParent;
    this.llNotice = llNotice;
    this.llPhoneAuth = llPhoneAuth;
    this.llPhoneNum = llPhoneNum;
    this.llPhonePsw = llPhonePsw;
    this.llPicAuth = llPicAuth;
    this.loginBtn = loginBtn;
    this.tvClause = tvClause;
    this.tvPolicy = tvPolicy;
  }

  /**
   * Abstract so each concrete binding chooses its own store-and-rebind behaviour.
   */
  public abstract void setViewModel(@Nullable SettingLoginViewModel viewModel);

  @Nullable
  public SettingLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both drives inflation and selects which binding class is built.
    return ViewDataBinding.<UserRegisterPhoneBinding>inflateInternal(inflater, R.layout.user_register_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload, which inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRegisterPhoneBinding>inflateInternal(inflater, R.layout.user_register_phone, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated user_register_phone view.
   */
  public static UserRegisterPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from R.layout.user_register_phone.
    return (UserRegisterPhoneBinding)bind(component, view, R.layout.user_register_phone);
  }
}
