/*
 * Concrete binding for fragment_level_2. mapBindings fills a five-slot array from the view tree
 * using the id table, and the constructor casts those slots into the parent's fields plus a
 * private handle on the root. There are no includes and no observed fields, so the dirty bitmask
 * is only set by invalidateAll and cleared by executeBindings, with no view updated in between.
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

public class FragmentLevel2BindingImpl extends FragmentLevel2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings collects only the root and the four views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from ids. Slot 0 is the root LinearLayoutCompat, which needs no entry
        // here.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.contentView, 3);
        sViewsWithIds.put(R.id.news_pager, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentLevel2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the ids above at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLevel2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no slot exists for onFieldChange to handle. Casts follow
        // the parent's parameter order, so bindings[3] comes first for contentView.
        super(bindingComponent, root, 0
            , (com.lorronex.common.widget.NestedScrollableHost) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.lorronex.news.view.scroll.ComboScrollLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the mapping tag from the root before setRootTag ties this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. With no child binding, nothing else needs invalidating before
                // the rebind is scheduled.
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
        // Only the viewModel id is accepted; other ids return false. A wrong type throws
        // ClassCastException, while null clears the field.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.NewsColumnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.NewsColumnViewModel ViewModel) {
        // Stores the reference only. Nothing is marked dirty, and executeBindings reads no view
        // model, so no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so a scheduled pass leaves hasPendingBindings false and
            // touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
