/*
 * Finds every view of the fragment_news_column layout by id and hands it to the abstract binding,
 * and routes the viewModel layout variable to setViewModel. Construction maps the view tree into
 * an array, passes the entries to the superclass in constructor order, clears the root's tag, tags
 * the root with this binding and marks it dirty. mDirtyFlags is the only mutable state besides the
 * view model: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentNewsColumnBindingImpl extends FragmentNewsColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array; R.id.add_column at 16 becomes
        // bindings[16], the first constructor argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.head_img1, 3);
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.head_seach_layout, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.bannerSearch, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.btn_more, 9);
        sViewsWithIds.put(R.id.btn_camera, 10);
        sViewsWithIds.put(R.id.jianbian, 11);
        sViewsWithIds.put(R.id.e_paper, 12);
        sViewsWithIds.put(R.id.tv_switch_mode, 13);
        sViewsWithIds.put(R.id.bg_layout, 14);
        sViewsWithIds.put(R.id.channel_glide_relativeLayout, 15);
        sViewsWithIds.put(R.id.add_column, 16);
        sViewsWithIds.put(R.id.news_column_listView, 17);
        sViewsWithIds.put(R.id.tab_bg_bottom, 18);
        sViewsWithIds.put(R.id.news_pager, 19);
        sViewsWithIds.put(R.id.fab_parent, 20);
        sViewsWithIds.put(R.id.fab, 21);
        sViewsWithIds.put(R.id.fab_button, 22);
        sViewsWithIds.put(R.id.fab_close, 23);
        sViewsWithIds.put(R.id.rl_left, 24);
        sViewsWithIds.put(R.id.rv_drawerlayout_list, 25);
    }

    public FragmentNewsColumnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: slot 0 for the root plus the twenty-five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNewsColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the superclass parameters exactly, since each array entry is cast
        // to that parameter's type; a mismatch fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.lorronex.common.widget.MyDrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (com.lorronex.view.FloatingButton) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.lorronex.common.widget.MinSpacingTabLayout) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lorronex.view.RecyclerView2) bindings[25]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            );
        // The root is the MyDrawerLayout in slot 0, passed on as drawerLayout, so its tag is
        // cleared through that field and no separate private root field is needed.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer with the single bit 0x2, which is enough for
                // hasPendingBindings to report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only accepted id; any other id leaves the binding untouched and
        // returns false, which tells the caller the variable does not belong to this layout.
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
        // Only the field changes; mDirtyFlags is left as it is and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; nothing is read from the view model or written to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
