/*
 * Abstract data-binding holder for the activity_community_post_public layout, exposing one public
 * final field per mapped view and one bindable PublicModel. A concrete subclass finds the views,
 * passes them into the protected constructor in its fixed parameter order, and implements
 * setPublicModel; getPublicModel returns whatever that setter last stored. All the static inflate
 * and bind factories resolve to ViewDataBinding helpers keyed by this layout resource. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.lorronex.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorronex.community.R;
import com.lorronex.community.model.PublicModel;
import com.lorronex.kt.common.view.CEditText;
import com.lorronex.kt.common.view.EditTextTitle;

public abstract class ActivityCommunityPostPublicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomPanelLayout;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final ImageView buttonPostImage;

  @NonNull
  public final ImageView buttonPostSignUp;

  @NonNull
  public final ImageView buttonPostText;

  @NonNull
  public final ImageView buttonTalk;

  @NonNull
  public final ImageView buttonVideo;

  @NonNull
  public final ConstraintLayout clVote;

  @NonNull
  public final LinearLayout consoleLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final CEditText editContent;

  @NonNull
  public final EditTextTitle editTitle;

  @NonNull
  public final ImageView iconCircle;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivVideoClose;

  @NonNull
  public final ImageView ivVideoView;

  @NonNull
  public final ImageView ivVoteClose;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView local;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rlvVote;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout scrollRootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final TextView videoTime;

  /**
   * Only setPublicModel writes this field; a null value is allowed, and getPublicModel then
   * returns null.
   */
  @Bindable
  protected PublicModel mPublicModel;

  /**
   * Parameters follow the alphabetical field order, not the layout order. For example, the
   * subclass passes bindings[1] as appBarLayout and bindings[26] as bottomPanelLayout, so adding,
   * removing or reordering a field means changing this list and every matching cast at the call
   * site together. _localFieldCount goes to ViewDataBinding and sets how many observable fields it
   * tracks; the subclass passes 0.
   */
  protected ActivityCommunityPostPublicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout bottomPanelLayout,
      ImageView buttonImage, ImageView buttonPostImage, ImageView buttonPostSignUp,
      ImageView buttonPostText, ImageView buttonTalk, ImageView buttonVideo, ConstraintLayout clVote,
      LinearLayout consoleLayout, TextView countTv, CEditText editContent, EditTextTitle editTitle,
      ImageView iconCircle, ImageView iconSex, ImageView ivBackground, ImageView ivVideoClose,
      ImageView ivVideoView, ImageView ivVoteClose, View line1, TextView local,
      LinearLayout locationLayout, NestedScrollView nestedScrollView, RecyclerView rlvVote,
      RecyclerView rv, LinearLayout scrollRootLayout, Toolbar toolbar, TextView toolbarTitle,
      TextView tvBtn, TextView tvMsg, TextView txtPublish, TextView type, LinearLayout typeLayout,
      ConstraintLayout videoLayout, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomPanelLayout = bottomPanelLayout;
    this.buttonImage = buttonImage;
    this.buttonPostImage = buttonPostImage;
    this.buttonPostSignUp = buttonPostSignUp;
    this.buttonPostText = buttonPostText;
    this.buttonTalk = buttonTalk;
    this.buttonVideo = buttonVideo;
    this.clVote = clVote;
    this.consoleLayout = consoleLayout;
    this.countTv = countTv;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.iconCircle = iconCircle;
    this.iconSex = iconSex;
    this.ivBackground = ivBackground;
    this.ivVideoClose = ivVideoClose;
    this.ivVideoView = ivVideoView;
    this.ivVoteClose = ivVoteClose;
    this.line1 = line1;
    this.local = local;
    this.locationLayout = locationLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlvVote = rlvVote;
    this.rv = rv;
    this.scrollRootLayout = scrollRootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBtn = tvBtn;
    this.tvMsg = tvMsg;
    this.txtPublish = txtPublish;
    this.type = type;
    this.typeLayout = typeLayout;
    this.videoLayout = videoLayout;
    this.videoTime = videoTime;
  }

  /**
   * The subclass decides whether storing a new model also schedules a rebind; this abstract
   * declaration promises neither.
   */
  public abstract void setPublicModel(@Nullable PublicModel publicModel);

  @Nullable
  public PublicModel getPublicModel() {
    return mPublicModel;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. When attachToRoot is true the
   * inflated root is added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding created
    // for it. The generic argument only fixes the return type.
    return ViewDataBinding.<ActivityCommunityPostPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_public, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout_* attributes have no
   * parent to be resolved against until it is added somewhere.
   */
  @NonNull
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityCommunityPostPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCommunityPostPublicBinding>inflateInternal(inflater, R.layout.activity_community_post_public, null, false, component);
  }

  /**
   * Use this for a view that has already been inflated from activity_community_post_public; it
   * supplies the default component.
   */
  public static ActivityCommunityPostPublicBinding bind(@NonNull View view) {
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
  public static ActivityCommunityPostPublicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id, and the cast assumes the
    // view really came from this layout.
    return (ActivityCommunityPostPublicBinding)bind(component, view, R.layout.activity_community_post_public);
  }
}
