/*
 * Wraps the inflated tab_layout view so callers reach its TextView through a typed field; inflate
 * creates the view and bind casts an existing one.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorronex.news.R;

/** View binding of the plain layout tab_layout, whose root is the TextView {@code tab}. */
public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tab;

  private TabLayoutBinding(@NonNull TextView rootView, @NonNull TextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container, and the XML root's layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.tab_layout, null, false));
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // The root is itself the tab, so one cast fills both fields; a root that is not a TextView
    // throws ClassCastException.
    TextView tab = (TextView) rootView;
    return new TabLayoutBinding(tab, tab);
  }
}
