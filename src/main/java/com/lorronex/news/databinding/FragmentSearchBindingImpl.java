/*
 * Connects the search layout's views to FragmentSearchBinding through the data binding library. A
 * static table maps each view id to a slot, mapBindings fills an array from the view tree, and the
 * constructor passes those slots to the base fields. A dirty-flag word, read and written under
 * this object's lock, records whether a binding pass is pending: invalidateAll raises it and
 * requests a rebind, and executeBindings only clears it because it writes nothing to the views.
 * The view model is stored but never read here.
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

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * No layouts are included, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root;
        // eight ids plus the root give the array size of 9 used below. For example, iv_back maps
        // to 1, and bindings[1] becomes ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.search_key_word_edit_text, 2);
        sViewsWithIds.put(R.id.tv_search_select, 3);
        sViewsWithIds.put(R.id.history_hot_layout, 4);
        sViewsWithIds.put(R.id.iv_history_search_del, 5);
        sViewsWithIds.put(R.id.search_history_list, 6);
        sViewsWithIds.put(R.id.hot_rank_layout, 7);
        sViewsWithIds.put(R.id.search_layout, 8);
    }
    /**
     * The root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a 9-slot array using sViewsWithIds, so any
     * change to the id table must keep that size in step.
     */
    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the base constructor expects; the arguments follow the
     * order of the base fields, not the slot numbers, so historyHotLayout comes from slot 4. Zero
     * local fields are observed.
     */
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for lookup, then setRootTag records this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x2 replaces the all-ones starting
                // value instead of being ORed into it.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a 64-bit value written on
        // another thread is never seen half-written.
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
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller this
        // binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SearchNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SearchNewsViewModel ViewModel) {
        // Stores the model without marking the flags dirty or requesting a rebind; executeBindings
        // never reads it, so no view needs refreshing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state and writes no view values; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
