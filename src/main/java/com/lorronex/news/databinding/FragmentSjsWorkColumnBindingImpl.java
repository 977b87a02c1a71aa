/*
 * Connects the work column layout's refresh layout, header, footer and list to the parent
 * binding's fields, and accepts a NewsListViewModel. The public constructor maps the four
 * id-bearing views plus the root, passes them on, tags the root and calls invalidateAll to queue a
 * pass. setVariable sends the viewModel id to setViewModel, which stores the model in the parent's
 * field. executeBindings only clears the dirty flags, so the model never reaches a view through
 * this class.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.RecyclerView2;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSjsWorkColumnBindingImpl extends FragmentSjsWorkColumnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, so swipe_refresh takes slot 1 and cf_classics_footer takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.ch_classics_header, 2);
        sViewsWithIds.put(R.id.news_list, 3);
        sViewsWithIds.put(R.id.cf_classics_footer, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSjsWorkColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSjsWorkColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: footer bindings[4], header bindings[2],
        // list bindings[3], then refresh layout bindings[1].
        super(bindingComponent, root, 0
            , (ClassicsFooter) bindings[4]
            , (ClassicsHeader) bindings[2]
            , (RecyclerView2) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then attaches this binding to the root and queues
        // the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones start value; hasPendingBindings stays
                // true until executeBindings runs.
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
        // Any id other than BR.viewModel returns false; a value that is not a NewsListViewModel
        // throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewsListViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags under the shared lock; there are no view updates to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
