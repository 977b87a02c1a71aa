/*
 * Concrete binding for the live detail layout. mapBindings walks the view tree once into a 23-slot
 * array, using the id table and the include table, and the constructor casts the slots into the
 * parent's fields. The live top bar is registered as a child binding, so invalidation, pending
 * checks, the lifecycle owner and each binding pass all reach it. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and by whole-object changes of the bar.
 * executeBindings clears it before running the bar's pending bindings; no view here is set from
 * the view model.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.CompoDetailViewModel;

public class FragmentLiveDetailLayoutBindingImpl extends FragmentLiveDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: 0 is the root, 1 is the live top bar include, and 2 through 22 are
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The live bar include sits inside the root at index 0; its binding is stored in slot 1
        // and inflated from layout_live_bar.
        sIncludes.setIncludes(0, 
            new String[] {"layout_live_bar"},
            new int[] {1},
            new int[] {R.layout.layout_live_bar});
        // For example, the view with id player goes into bindings[3], which the constructor casts
        // to StartButtonVideo and passes as player.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_play_layout, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.live_notice, 5);
        sViewsWithIds.put(R.id.video_layout_sum, 6);
        sViewsWithIds.put(R.id.iv_sum, 7);
        sViewsWithIds.put(R.id.item_sum, 8);
        sViewsWithIds.put(R.id.live_source_ll, 9);
        sViewsWithIds.put(R.id.live_source_rv, 10);
        sViewsWithIds.put(R.id.rl_type, 11);
        sViewsWithIds.put(R.id.iv_type, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.rl_type2, 14);
        sViewsWithIds.put(R.id.iv_type2, 15);
        sViewsWithIds.put(R.id.tv_type2, 16);
        sViewsWithIds.put(R.id.rl_footer, 17);
        sViewsWithIds.put(R.id.iv_footer_type, 18);
        sViewsWithIds.put(R.id.tv_footer_type, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.news_pager, 21);
        sViewsWithIds.put(R.id.fl_content, 22);
    }

    public FragmentLiveDetailLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 23-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLiveDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the top bar. Casts follow the parent's parameter
        // order: flContent is first, so bindings[22] leads, and headLayout is the root at
        // bindings[0].
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , (com.lorronex.video.widget.StartButtonVideo) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lorronex.news.databinding.LayoutLiveBarBinding) bindings[1]
            );
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root view.
        this.headLayout.setTag(null);
        // Makes this binding the live bar's container, so the bar's rebind requests go through
        // here.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits value set by the field initializer after super() returns
                // with 0x4, a bit kept apart from the 0x1 top-bar change bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the live bar as well, so a full refresh also rebinds it.
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write, so the check sees the latest flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The live bar's pending work counts here, because executeBindings runs it.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false and store nothing. A wrong
        // type throws ClassCastException, while null passes and clears the field.
        if (BR.viewModel == variableId) {
            setViewModel((CompoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompoDetailViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set, no rebind is requested, and
        // executeBindings reads no view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The live bar gets the same lifecycle owner as this binding.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the live bar; other slots report no change.
            case 0 :
                return onChangeViewTopBar((LayoutLiveBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutLiveBarBinding ViewTopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true, so the base class
        // requests a rebind; a single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child pass, so a change made during it sets fresh bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the live bar's pending bindings as part of this pass.
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
