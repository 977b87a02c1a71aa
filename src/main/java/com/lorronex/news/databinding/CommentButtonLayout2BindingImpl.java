/*
 * Generated binding for the comment button bar. A static table gives thirteen view ids the slots 1
 * to 13; mapBindings fills a fourteen-slot array with those views plus the root in slot 0, and the
 * constructor hands each slot to the matching parent field. Without variables, a rebind only
 * clears the dirty flag.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

public class CommentButtonLayout2BindingImpl extends CommentButtonLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id its slot in the array mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_input, 1);
        sViewsWithIds.put(R.id.layout_comment, 2);
        sViewsWithIds.put(R.id.iv_comment, 3);
        sViewsWithIds.put(R.id.tv_comment_count, 4);
        sViewsWithIds.put(R.id.layout_collect, 5);
        sViewsWithIds.put(R.id.iv_collection, 6);
        sViewsWithIds.put(R.id.tv_collect_count, 7);
        sViewsWithIds.put(R.id.layout_share, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.tv_share_count, 10);
        sViewsWithIds.put(R.id.layout_like, 11);
        sViewsWithIds.put(R.id.iv_zan, 12);
        // 13 is the highest slot, which sets the array size used below.
        sViewsWithIds.put(R.id.txt_zan_count, 13);
    }

    public CommentButtonLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root's slot 0 plus slots 1 to 13 from the table; the count must exceed the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommentButtonLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table: ivCollection receives bindings[6] because iv_collection was put
        // at 6, and layoutBg receives bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Only the root was found by tag, so only its tag is cleared; the other views were found
        // by id.
        this.layoutBg.setTag(null);
        // Attaches this binding to the root view so it can be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit, since the bar binds no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The views hold no bound values, so running the bindings only clears the dirty bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
