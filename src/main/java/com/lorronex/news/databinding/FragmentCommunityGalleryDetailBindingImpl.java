/*
 * Binds a layout whose root FrameLayout holds a ViewPager2 and an included top bar, and accepts
 * one variable, viewModel. The constructor maps three slots, passes the pager and the bar to the
 * base class, and observes the bar as field 0. Lifecycle, invalidation, pending checks and
 * execution are all forwarded to the bar. Setting the view model only stores it, because
 * executeBindings evaluates nothing from it.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentCommunityGalleryDetailBindingImpl extends FragmentCommunityGalleryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the root at slot 0 but is stored in slot 2, after view_pager in
        // slot 1. That is why the constructor reads bindings[1] as the pager and bindings[2] as
        // the bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {2},
            new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCommunityGalleryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityGalleryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, used by the top bar at local id 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the bar so its changes arrive at onFieldChange with localFieldId 0.
        setContainedBinding(this.viewTopBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and bar changes set 0x1.
                mDirtyFlags = 0x4L;
        }
        viewTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending here.
        if (viewTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves variableSet false, so the caller can
        // tell the variable was not handled.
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
        // Stores the reference without setting a dirty bit or requesting a rebind, so this call
        // alone refreshes no views.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar receives the same owner as this binding.
        viewTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTopBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTopBar(LayoutBarBinding ViewTopBar, int fieldId) {
        // Only a whole-object change (BR._all) from the bar sets bit 0x1 and returns true.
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
            mDirtyFlags = 0;
        }
        // Flags are reset first, then the bar's pending bindings are executed in the same pass.
        executeBindingsOn(viewTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
