/*
 * Binds a FrameLayout root that includes one child layout, and keeps the child binding in step
 * with this one. The static sIncludes table tells mapBindings that the view in slot 0 contains the
 * include stored in slot 1. The constructor passes that child binding up as commentLayout,
 * registers it and invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the child, and a BR._all change reported by the child sets bit
 * 0x1 in mDirtyFlags.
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

public class FragmentToolsDetailLayoutBindingImpl extends FragmentToolsDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root FrameLayout and 1 for the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"comment_button_layout2"},
            new int[] {1},
            new int[] {R.layout.comment_button_layout2});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentToolsDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentToolsDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included binding, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.CommentButtonLayout2Binding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of commentLayout, so rebind requests from the child go
        // through this one.
        setContainedBinding(this.commentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the 0x1 bit set by onChangeCommentLayout; for example, an
                // invalidate followed by a child change leaves 0x4 | 0x1 = 0x5, and
                // executeBindings clears both.
                mDirtyFlags = 0x4L;
        }
        commentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Only stores the model: no dirty bit is set and no rebind is requested, so this call
        // updates nothing in the layout.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentLayout((com.lorronex.news.databinding.CommentButtonLayout2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentLayout(CommentButtonLayout2Binding CommentLayout, int fieldId) {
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
        // The child's pending bindings run after this binding's own flags are cleared.
        executeBindingsOn(commentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
