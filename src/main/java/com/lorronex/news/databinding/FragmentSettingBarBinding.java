/*
 * Holds typed references to five views of the fragment_setting_bar layout and offers static
 * factories that inflate or bind it. The overloads that take no component forward with
 * DataBindingUtil's default component. The deprecated forms call inflateInternal or bind with
 * R.layout.fragment_setting_bar. FragmentSettingAboutBindingImpl keeps an instance of this type
 * for its included bar.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

public abstract class FragmentSettingBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * The layout's root view; the subclass takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast by the subclass and are assigned once.
   */
  protected FragmentSettingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clContainer, View line, ImageView menuBtn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clContainer = clContainer;
    this.line = line;
    this.menuBtn = menuBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingBarBinding>inflateInternal(inflater, R.layout.fragment_setting_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<FragmentSettingBarBinding>inflateInternal(inflater, R.layout.fragment_setting_bar, null, false, component);
  }

  @NonNull
  public static FragmentSettingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of this layout.
    return (FragmentSettingBarBinding)bind(component, view, R.layout.fragment_setting_bar);
  }
}
