/*
 * Gives typed references to the four views of the item_poi_list layout: a container, a phone icon,
 * a name text and an address text. Each static inflate and bind helper passes this layout's id to
 * the data-binding library, which returns the concrete subclass. That subclass fills the final
 * fields once through the protected constructor, and its argument order must match theirs.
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

public abstract class ItemPoiListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPhoneLogo;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiName;

  /**
   * _localFieldCount goes straight to the base class; the subclass passes 0. The views are stored
   * exactly as given, so the argument order decides each field.
   */
  protected ItemPoiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivPhoneLogo, TextView tvPoiAddress,
      TextView tvPoiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivPhoneLogo = ivPhoneLogo;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiName = tvPoiName;
  }

  /**
   * Uses the default component. If root is non-null and attachToRoot is false, root only supplies
   * layout params and the row is not added to it.
   */
  @NonNull
  public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPoiListBinding>inflateInternal(inflater, R.layout.item_poi_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, as the null and false arguments show.
   */
  @NonNull
  @Deprecated
  public static ItemPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPoiListBinding>inflateInternal(inflater, R.layout.item_poi_list, null, false, component);
  }

  /**
   * Binds an existing view. The cast in the next overload assumes that view came from
   * item_poi_list.
   */
  public static ItemPoiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPoiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPoiListBinding)bind(component, view, R.layout.item_poi_list);
  }
}
