/*
 * Concrete binding for the gallery detail layout. mapBindings walks the view tree once and fills a
 * slot array, placing each view with an id at the slot the static table gives it; the constructor
 * then casts those slots into the parent's fields. The embedded black top bar is registered as a
 * child binding, so invalidation, pending checks, the lifecycle owner and each binding pass all
 * reach it. A long bitmask, mDirtyFlags, guarded by synchronized(this), records pending work:
 * invalidateAll sets it and executeBindings clears it before running the child. No view of this
 * layout is set from the view model here.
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

public class FragmentGalleryDetailLayoutBindingImpl extends FragmentGalleryDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root, 1 is the included top bar, and 2 through 11 are the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 0, the root ConstraintLayout. Its binding is
        // stored in slot 1 and inflated from layout_bar_black.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar_black"},
            new int[] {1},
            new int[] {R.layout.layout_bar_black});
        // Maps view ids to slot numbers. For example, the view with id viewPager goes into
        // bindings[2], which the constructor casts to ViewPager2 and passes as viewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.iv_test, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.number_title, 5);
        sViewsWithIds.put(R.id.button_doowload, 6);
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.ll, 8);
        sViewsWithIds.put(R.id.sv, 9);
        sViewsWithIds.put(R.id.service_list_item_title, 10);
        sViewsWithIds.put(R.id.fl_content, 11);
    }

    public FragmentGalleryDetailLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 12-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, which onFieldChange treats as
        // the top bar. Casts follow the parent constructor's parameter order, not slot order, so
        // bindings[6] comes first because buttonDoowload is the first parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.lorronex.view.ScrollViewLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.lorronex.news.databinding.LayoutBarBlackBinding) bindings[1]
            );
        // Clears the tag the library placed on the root for mapping; setRootTag then ties this
        // binding to the root view.
        this.headLayout.setTag(null);
        // Makes this binding the top bar's container, so the bar's rebind requests go through
        // here.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit, since it runs after super()
                // returns; this replaces that value with 0x4. That bit is kept apart from 0x1, the
                // top-bar change bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the top bar as well, so a full refresh also rebinds the included layout.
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
        // Pending work in the top bar counts as pending here, because executeBindings runs it.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and stores nothing. A
        // value of the wrong type throws ClassCastException, while null passes the cast and clears
        // the field.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.CompoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.CompoDetailViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no view model, so this call changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The top bar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the top bar; any other slot reports no change.
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBlackBinding ViewTopBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class request a rebind; a change to a single property returns false.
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
            // Flags are cleared before the child runs, so a change during the pass sets fresh bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings within this pass.
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
