/*
 * Holds typed references to the three views of the item_pop_news layout: a container, a
 * RoundImageView from the app's own view package, and a notice text. Each inflate and bind helper
 * ends in a library call that carries R.layout.item_pop_news, and the library creates the concrete
 * binding. That binding sets the final fields once through the protected constructor.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;
import com.lorronex.news.view.RoundImageView;

public abstract class ItemPopNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopWindowContainer;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView tvNotice;

  /**
   * Stores the views exactly as given, so callers must pass them in the declared order.
   * _localFieldCount goes straight to the base class.
   */
  protected ItemPopNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopWindowContainer, RoundImageView image, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopWindowContainer = clPopWindowContainer;
    this.image = image;
    this.tvNotice = tvNotice;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopNewsBinding>inflateInternal(inflater, R.layout.item_pop_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as calling inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemPopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopNewsBinding>inflateInternal(inflater, R.layout.item_pop_news, null, false, component);
  }

  public static ItemPopNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must come from item_pop_news.
   */
  @Deprecated
  public static ItemPopNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopNewsBinding)bind(component, view, R.layout.item_pop_news);
  }
}
