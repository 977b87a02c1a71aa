/*
 * Declares the typed view holder for the short video detail item layout, together with the static
 * methods that create it. Callers get an instance from inflate, which inflates
 * R.layout.fragment_short_video_detail_item_layout, or from bind on a view that is already
 * inflated. Both paths go through the data-binding library, which builds the concrete subclass;
 * that subclass fills the final view fields through the protected constructor. The class declares
 * no bindable variable, so callers use it only to reach the views.
 */
package com.lorronex.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.news.R;
import com.lorronex.video.widget.SampleCoverVideoFull;
import com.lorronex.video.widget.SampleCoverVideoSmall;

/**
 * Abstract so a concrete subclass can supply the binding logic. Every public field is final and is
 * assigned once, in the constructor.
 */
public abstract class FragmentShortVideoDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final LinearLayoutCompat layoutCollect;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  @NonNull
  public final LinearLayoutCompat layoutLike;

  @NonNull
  public final LinearLayoutCompat layoutShare;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final ConstraintLayout startLayout;

  /**
   * The small and full cover player widgets are separate fields, svpLittleVideo and
   * videoItemPlayer, each tied to its own view id.
   */
  @NonNull
  public final SampleCoverVideoSmall svpLittleVideo;

  @NonNull
  public final TextView textCollect;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final ImageView tvCollect;

  @NonNull
  public final ImageView tvComment;

  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final SampleCoverVideoFull videoItemPlayer;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * its views in exactly this sequence. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected FragmentShortVideoDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, ConstraintLayout endLayout,
      LinearLayoutCompat layoutCollect, LinearLayoutCompat layoutComment,
      LinearLayoutCompat layoutLike, LinearLayoutCompat layoutShare, ShapeableImageView logo,
      ConstraintLayout startLayout, SampleCoverVideoSmall svpLittleVideo, TextView textCollect,
      TextView textComment, TextView textLike, TextView textShare, ImageView tvCollect,
      ImageView tvComment, ImageView tvLike, ImageView tvShare,
      SampleCoverVideoFull videoItemPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.endLayout = endLayout;
    this.layoutCollect = layoutCollect;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.logo = logo;
    this.startLayout = startLayout;
    this.svpLittleVideo = svpLittleVideo;
    this.textCollect = textCollect;
    this.textComment = textComment;
    this.textLike = textLike;
    this.textShare = textShare;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.videoItemPlayer = videoItemPlayer;
  }

  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent and attaches it only when
    // attachToRoot is true. It then returns the binding built for the inflated view.
    return ViewDataBinding.<FragmentShortVideoDetailItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, delegating to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShortVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so no parent resolves its root
    // layout parameters.
    return ViewDataBinding.<FragmentShortVideoDetailItemLayoutBinding>inflateInternal(inflater, R.layout.fragment_short_video_detail_item_layout, null, false, component);
  }

  public static FragmentShortVideoDetailItemLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the binding for the given layout id and returns it as a
    // ViewDataBinding, hence the cast.
    return (FragmentShortVideoDetailItemLayoutBinding)bind(component, view, R.layout.fragment_short_video_detail_item_layout);
  }
}
