/*
 * Concrete binding for the post-publishing layout. A static table maps each view id to a slot in
 * an array, and mapBindings fills that array from the inflated tree; the constructor then hands
 * the slots to the abstract parent and marks the binding dirty. The dirty flags, guarded by
 * synchronizing on this, are set by invalidateAll and cleared by executeBindings;
 * hasPendingBindings reads them. setVariable accepts only the publicModel id, and storing a model
 * writes no view.
 */
package com.lorronex.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.community.BR;
import com.lorronex.community.R;

public class ActivityCommunityPostPublicBindingImpl extends ActivityCommunityPostPublicBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root. For example, R.id.txt_publish goes to slot 4 and R.id.button_post_text to slot 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_publish, 4);
        sViewsWithIds.put(R.id.scroll_root_layout, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.edit_title, 7);
        sViewsWithIds.put(R.id.edit_content, 8);
        sViewsWithIds.put(R.id.count_tv, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.video_layout, 11);
        sViewsWithIds.put(R.id.iv_video_view, 12);
        sViewsWithIds.put(R.id.video_time, 13);
        sViewsWithIds.put(R.id.iv_video_close, 14);
        sViewsWithIds.put(R.id.cl_vote, 15);
        sViewsWithIds.put(R.id.tv_msg, 16);
        sViewsWithIds.put(R.id.rlv_vote, 17);
        sViewsWithIds.put(R.id.tv_btn, 18);
        sViewsWithIds.put(R.id.iv_background, 19);
        sViewsWithIds.put(R.id.iv_vote_close, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.console_layout, 22);
        sViewsWithIds.put(R.id.location_layout, 23);
        sViewsWithIds.put(R.id.icon_sex, 24);
        sViewsWithIds.put(R.id.local, 25);
        sViewsWithIds.put(R.id.bottom_panel_layout, 26);
        sViewsWithIds.put(R.id.type_layout, 27);
        sViewsWithIds.put(R.id.icon_circle, 28);
        sViewsWithIds.put(R.id.type, 29);
        sViewsWithIds.put(R.id.button_image, 30);
        sViewsWithIds.put(R.id.button_video, 31);
        sViewsWithIds.put(R.id.button_talk, 32);
        sViewsWithIds.put(R.id.button_post_sign_up, 33);
        sViewsWithIds.put(R.id.button_post_image, 34);
        sViewsWithIds.put(R.id.button_post_text, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it before any bind can
     * run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCommunityPostPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 36: slots 1 to 35 come from sViewsWithIds and slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityPostPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never reacts to a change. Each cast
        // must match the view type declared in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (com.lorronex.kt.common.view.CEditText) bindings[8]
            , (com.lorronex.kt.common.view.EditTextTitle) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the layout root. Clearing its tag and calling setRootTag lets later bind calls
        // on this root find the binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a flag set so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true; the specific bit is not
                // tested anywhere here.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which for this class only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.publicModel (7) is accepted. A different type for that id throws
        // ClassCastException at the cast, and any other id returns false with nothing stored.
        if (BR.publicModel == variableId) {
            setPublicModel((com.lorronex.community.model.PublicModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPublicModel(@Nullable com.lorronex.community.model.PublicModel PublicModel) {
        // Stores the reference only; it neither sets dirty flags nor calls requestRebind, so no
        // view changes when the model is replaced.
        this.mPublicModel = PublicModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are registered (the
        // constructor passed 0).
        return false;
    }
}
