/*
 * Concrete binding for fragment_audio_detail_layout: it finds the root and 39 id-bearing views in
 * one pass over the inflated tree, casts them into the base class fields, and tracks pending work
 * in a single dirty-flag word. The two view-model setters only store their argument and
 * executeBindings writes nothing to any view, so the models are held for other code to read but
 * drive no view updates from here. Construction ends with invalidateAll, which marks the binding
 * dirty and schedules a binding pass.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentAudioDetailLayoutBindingImpl extends FragmentAudioDetailLayoutBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array given to the private constructor; slot 0 is the
     * root and has no entry. For example R.id.seek_bar maps to 11, so bindings[11] becomes
     * seekBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_layout_normal, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.rl_icon, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_source, 8);
        sViewsWithIds.put(R.id.rl_play, 9);
        sViewsWithIds.put(R.id.rl_seek_bar, 10);
        sViewsWithIds.put(R.id.seek_bar, 11);
        sViewsWithIds.put(R.id.tv_pre_time, 12);
        sViewsWithIds.put(R.id.tv_next_time, 13);
        sViewsWithIds.put(R.id.iv_pre, 14);
        sViewsWithIds.put(R.id.iv_play, 15);
        sViewsWithIds.put(R.id.iv_next, 16);
        sViewsWithIds.put(R.id.viewBgToolbar, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.cl_tab_container, 19);
        sViewsWithIds.put(R.id.rl_shape, 20);
        sViewsWithIds.put(R.id.tab_layout, 21);
        sViewsWithIds.put(R.id.line, 22);
        sViewsWithIds.put(R.id.news_pager, 23);
        sViewsWithIds.put(R.id.toolbarTop, 24);
        sViewsWithIds.put(R.id.fl_content, 25);
        // Slots 26 through 39 hold the ElderlyOriented views, after the plain set in slots 1
        // through 25.
        sViewsWithIds.put(R.id.cl_layout_elderly_oriented, 26);
        sViewsWithIds.put(R.id.iv_bg_elderly_oriented, 27);
        sViewsWithIds.put(R.id.rl_icon_elderly_oriented, 28);
        sViewsWithIds.put(R.id.iv_icon_elderly_oriented, 29);
        sViewsWithIds.put(R.id.tv_title_elderly_oriented, 30);
        sViewsWithIds.put(R.id.tv_source_elderly_oriented, 31);
        sViewsWithIds.put(R.id.rl_play_elderly_oriented, 32);
        sViewsWithIds.put(R.id.rl_seek_bar_elderly_oriented, 33);
        sViewsWithIds.put(R.id.seek_bar_elderly_oriented, 34);
        sViewsWithIds.put(R.id.tv_pre_time_elderly_oriented, 35);
        sViewsWithIds.put(R.id.tv_next_time_elderly_oriented, 36);
        sViewsWithIds.put(R.id.iv_pre_elderly_oriented, 37);
        sViewsWithIds.put(R.id.iv_play_elderly_oriented, 38);
        sViewsWithIds.put(R.id.iv_next_elderly_oriented, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and fills an array of 40 slots: index 0 for the root plus one
     * per entry in sViewsWithIds, whose highest slot is 39. The count must stay one above the
     * highest slot, or storing that view would index past the array.
     */
    public FragmentAudioDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentAudioDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so each slot
        // must agree with both the id table and the declared view type, or a ClassCastException
        // results. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[17]
            );
        // The root ConstraintLayout from slot 0 is kept privately because the base class has no
        // field for it; its tag is cleared, then setRootTag stores this binding on root so later
        // lookups for that view return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; this replaces the all-ones starting value
                // of mDirtyFlags, which already made a fresh instance report pending work.
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; it schedules a later pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vModel == variableId) {
            setVModel((com.lorronex.news.viewmodel.AudioDetailViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.CompoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set and no listener is notified, so no rebind follows
     * the call.
     */
    public void setVModel(@Nullable com.lorronex.news.viewmodel.AudioDetailViewModel VModel) {
        this.mVModel = VModel;
    }

    public void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, since the constructor registered zero local observable fields and there is
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
