package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.community.R;

/**
 * Typed access to the five views with ids in activity_report. This layout has no binding
 * variables.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvReasonList;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvCommit;

  /**
   * Each view argument is stored as is in the final field of the same name. _localFieldCount is
   * the number of observed fields.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancel, View divider, RecyclerView rvReasonList, AppCompatTextView title,
      TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.divider = divider;
    this.rvReasonList = rvReasonList;
    this.title = title;
    this.tvCommit = tvCommit;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library users not
   * using Data Binding to compile.
   * Everyone should migrate to this method and intentionally drop the support
   * to DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the activity_report layout id.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library users not
   * using Data Binding to compile.
   * Everyone should migrate to this method and intentionally drop the support
   * to DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to Data Binding Library users not
   * using Data Binding to compile.
   * Everyone should migrate to this method and intentionally drop the support
   * to DataBindingComponent.
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_report. The layout id given to bind selects which
    // binding class is created, so the cast holds.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
