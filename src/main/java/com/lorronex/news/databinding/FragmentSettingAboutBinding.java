/*
 * Exposes typed view references for the fragment_setting_about layout, plus static factories that
 * inflate or bind it. One field, actionBarLayout, is the nested binding of an included
 * fragment_setting_bar layout rather than a plain view. The overloads that take no component fill
 * in DataBindingUtil's default component and forward to the deprecated forms, which call
 * inflateInternal or bind with R.layout.fragment_setting_about. No binding variables are declared,
 * so FragmentSettingAboutBindingImpl only wires views and passes work down to the nested binding.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

public abstract class FragmentSettingAboutBinding extends ViewDataBinding {
  /**
   * Binding of the included bar layout. Its views are reached through this object, not directly
   * from this class.
   */
  @NonNull
  public final FragmentSettingBarBinding actionBarLayout;

  @NonNull
  public final RelativeLayout column;

  @NonNull
  public final TextView context;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout privacy;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout seviceHint;

  @NonNull
  public final View vSplicTop;

  @NonNull
  public final RelativeLayout version;

  @NonNull
  public final TextView versionName;

  /**
   * Receives views the subclass has already cast from its bindings array. Each field is assigned
   * once.
   */
  protected FragmentSettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSettingBarBinding actionBarLayout, RelativeLayout column, TextView context,
      ImageView logo, RelativeLayout main, TextView name, RelativeLayout privacy,
      RelativeLayout rlGrade, RelativeLayout seviceHint, View vSplicTop, RelativeLayout version,
      TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLayout = actionBarLayout;
    this.column = column;
    this.context = context;
    this.logo = logo;
    this.main = main;
    this.name = name;
    this.privacy = privacy;
    this.rlGrade = rlGrade;
    this.seviceHint = seviceHint;
    this.vSplicTop = vSplicTop;
    this.version = version;
    this.versionName = versionName;
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params, but the view is not
    // added to root.
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<FragmentSettingAboutBinding>inflateInternal(inflater, R.layout.fragment_setting_about, null, false, component);
  }

  @NonNull
  public static FragmentSettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind picking the binding class by this layout id, so the view
    // should be the root of this layout.
    return (FragmentSettingAboutBinding)bind(component, view, R.layout.fragment_setting_about);
  }
}
