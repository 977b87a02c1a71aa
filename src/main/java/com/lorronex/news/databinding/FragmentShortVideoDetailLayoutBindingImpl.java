/*
 * Binds a FrameLayout root that holds a ViewPager2 and a back ImageView, with one
 * ToolsNewsViewModel variable. The static id map tells mapBindings which array slot each view
 * fills, and the private constructor hands slots 2 and 1 to the base class. setVariable routes
 * BR.viewModel to setViewModel. executeBindings only clears the dirty flags and reads nothing from
 * the model, so the model is not applied to these views here.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentShortVideoDetailLayoutBindingImpl extends FragmentShortVideoDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, view_pager2 fills slot 1 and img_back slot 2, which is why three
        // slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager2, 1);
        sViewsWithIds.put(R.id.img_back, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShortVideoDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentShortVideoDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, ImageView first, so bindings[2] is passed before
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout; a null model is stored as is.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.ToolsNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.ToolsNewsViewModel ViewModel) {
        // Only keeps the reference: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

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
