/*
 * Concrete binding for fragment_tab_my_setting. It maps layout ids to fixed slot numbers, lets the
 * library gather those views into an array, and hands each slot to the parent constructor in the
 * parent's parameter order. It binds no view expressions, so its dirty-flag cycle is minimal:
 * invalidateAll sets a nonzero flag and schedules a rebind, hasPendingBindings reports that flag,
 * and executeBindings only resets it. The two view-model setters just store references;
 * setVariable also reaches them by numeric id.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentTabMySettingBindingImpl extends FragmentTabMySettingBinding {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot table mapping each view id to its index in the array that mapBindings returns. Indices
   * run from 1 to 61 with no gaps. Index 0 is kept for the root view, which is why the array size
   * below is 62.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.head_img1, 1);
    sViewsWithIds.put(R.id.rl_scan, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.iv_scan, 4);
    sViewsWithIds.put(R.id.my_message, 5);
    sViewsWithIds.put(R.id.rl_user, 6);
    sViewsWithIds.put(R.id.iv_avatar, 7);
    sViewsWithIds.put(R.id.reUser, 8);
    sViewsWithIds.put(R.id.ll_username, 9);
    sViewsWithIds.put(R.id.tv_user_name, 10);
    sViewsWithIds.put(R.id.iv_arrow, 11);
    sViewsWithIds.put(R.id.tagList, 12);
    sViewsWithIds.put(R.id.tv_sign_in, 13);
    sViewsWithIds.put(R.id.ll_count, 14);
    sViewsWithIds.put(R.id.ll_comment, 15);
    sViewsWithIds.put(R.id.tvWorks, 16);
    sViewsWithIds.put(R.id.tvPraise, 17);
    sViewsWithIds.put(R.id.llFans, 18);
    sViewsWithIds.put(R.id.tvFans, 19);
    sViewsWithIds.put(R.id.ll_follow, 20);
    sViewsWithIds.put(R.id.tvAttention, 21);
    sViewsWithIds.put(R.id.ll_collect, 22);
    sViewsWithIds.put(R.id.ll_activity, 23);
    sViewsWithIds.put(R.id.ll_integral, 24);
    sViewsWithIds.put(R.id.ll_history, 25);
    sViewsWithIds.put(R.id.service_rv, 26);
    sViewsWithIds.put(R.id.cl_service, 27);
    sViewsWithIds.put(R.id.rl_service, 28);
    sViewsWithIds.put(R.id.ll_service_more, 29);
    sViewsWithIds.put(R.id.arrow_more, 30);
    sViewsWithIds.put(R.id.rlv_service, 31);
    sViewsWithIds.put(R.id.rl_add_media, 32);
    sViewsWithIds.put(R.id.banner, 33);
    sViewsWithIds.put(R.id.rl_customized, 34);
    sViewsWithIds.put(R.id.tv_customized, 35);
    sViewsWithIds.put(R.id.iv_customized, 36);
    sViewsWithIds.put(R.id.rl_map_test, 37);
    sViewsWithIds.put(R.id.rl_elderly_oriented, 38);
    sViewsWithIds.put(R.id.rl_font_size, 39);
    sViewsWithIds.put(R.id.tv_font_size, 40);
    sViewsWithIds.put(R.id.iv_font_size, 41);
    sViewsWithIds.put(R.id.rl_night, 42);
    sViewsWithIds.put(R.id.switch_night, 43);
    sViewsWithIds.put(R.id.rl_clear_cache, 44);
    sViewsWithIds.put(R.id.tv_clear_cache, 45);
    sViewsWithIds.put(R.id.iv_clear_cache, 46);
    sViewsWithIds.put(R.id.rl_push, 47);
    sViewsWithIds.put(R.id.switch_push, 48);
    sViewsWithIds.put(R.id.rl_security, 49);
    sViewsWithIds.put(R.id.rl_invitation_code, 50);
    sViewsWithIds.put(R.id.rl_about, 51);
    sViewsWithIds.put(R.id.rl_baoliao, 52);
    sViewsWithIds.put(R.id.rl_llbf, 53);
    sViewsWithIds.put(R.id.switch_llbf, 54);
    sViewsWithIds.put(R.id.rl_yjfk, 55);
    sViewsWithIds.put(R.id.rl_start, 56);
    sViewsWithIds.put(R.id.rl_personal_data, 57);
    sViewsWithIds.put(R.id.rl_suggestions, 58);
    sViewsWithIds.put(R.id.rl_version_detection, 59);
    sViewsWithIds.put(R.id.tv_version_detection, 60);
    sViewsWithIds.put(R.id.iv_version_detection, 61);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. Each read
   * and write is done inside synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Constructor used by the library. mapBindings walks the root view tree and returns a 62-slot
   * array filled according to sViewsWithIds; the private constructor then does the wiring.
   */
  public FragmentTabMySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
  }
  /**
   * Wires the views slot by slot. For example, arrowMore is the parent constructor's first view
   * parameter, so it gets bindings[30], which the table fills from R.id.arrow_more. headImg1 is
   * the fourth and gets bindings[1] from R.id.head_img1. Reordering either list without the other
   * swaps views or throws ClassCastException.
   */
  private FragmentTabMySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[30]
      , (com.youth.banner.Banner) bindings[33]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[11]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[46]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.ImageView) bindings[41]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[61]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[51]
      , (android.widget.RelativeLayout) bindings[32]
      , (android.widget.RelativeLayout) bindings[52]
      , (android.widget.RelativeLayout) bindings[44]
      , (android.widget.RelativeLayout) bindings[34]
      , (android.widget.RelativeLayout) bindings[38]
      , (android.widget.RelativeLayout) bindings[39]
      , (android.widget.RelativeLayout) bindings[50]
      , (android.widget.RelativeLayout) bindings[53]
      , (android.widget.RelativeLayout) bindings[37]
      , (android.widget.RelativeLayout) bindings[42]
      , (android.widget.RelativeLayout) bindings[57]
      , (android.widget.RelativeLayout) bindings[47]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[49]
      , (android.widget.RelativeLayout) bindings[28]
      , (android.widget.RelativeLayout) bindings[56]
      , (android.widget.RelativeLayout) bindings[58]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[59]
      , (android.widget.RelativeLayout) bindings[55]
      , (androidx.recyclerview.widget.RecyclerView) bindings[31]
      , (androidx.recyclerview.widget.RecyclerView) bindings[26]
      , (android.widget.Switch) bindings[54]
      , (android.widget.Switch) bindings[43]
      , (android.widget.Switch) bindings[48]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[60]
      , (android.widget.TextView) bindings[16]
      );
    // Slot 0 is the layout's root ConstraintLayout. It has no public field, only this private
    // reference.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x4 outright instead of OR-ing it in. requestRebind then schedules executeBindings
   * rather than running it immediately.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * True while mDirtyFlags is nonzero, which holds from construction until the first
   * executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Dispatches on the BR id. downloadModel and viewModel go to their setters and return true; any
   * other id returns false and stores nothing. A value of the wrong type throws ClassCastException
   * at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.downloadModel == variableId) {
      setDownloadModel((com.lorronex.common.viewModel.DownloadViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the reference. It sets no dirty bit and requests no rebind.
   */
  @Override
  public void setDownloadModel(@Nullable com.lorronex.common.viewModel.DownloadViewModel DownloadModel) {
    this.mDownloadModel = DownloadModel;
  }

  @Override
  public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * Always false, because no observable fields are registered (0 is passed to super), so there is
   * nothing to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions to evaluate, so this only clears the flags. After it runs, hasPendingBindings
   * returns false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
