/*
 * Binds a layout whose root LinearLayout holds an included title bar and two mode ImageViews, with
 * no variables. The constructor maps four slots, passes the bar and the images to the base class,
 * and observes the bar as field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to iTitleBar so the include stays in step with this binding.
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

public class FragmentElderlyOrientedBindingImpl extends FragmentElderlyOrientedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included bar at 1, iv_mode_normal at 2 and
        // iv_mode_elderly_oriented at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mode_normal, 2);
        sViewsWithIds.put(R.id.iv_mode_elderly_oriented, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentElderlyOrientedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentElderlyOrientedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images are passed out of slot order: ivModeElderlyOriented reads bindings[3] and
        // ivModeNormal reads bindings[2], matching the id table above.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.LayoutBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as the observed field behind onFieldChange case 0.
        setContainedBinding(this.iTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and 0x1 is set when the title bar changes.
                mDirtyFlags = 0x2L;
        }
        iTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitleBar((com.lorronex.news.databinding.LayoutBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitleBar(LayoutBarBinding ITitleBar, int fieldId) {
        // Only a whole-object change (BR._all) from the title bar dirties this binding.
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
        // The flags are reset before the title bar's pending bindings run in the same pass.
        executeBindingsOn(iTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
