/*
 * Concrete binding for fragment_baidu_map. It tells ViewDataBinding.mapBindings which view ids to
 * collect and at which array slot, then casts each slot into the matching constructor argument of
 * FragmentBaiduMapBinding. It holds no variables or observed fields, so the rebind cycle is
 * trivial: invalidateAll marks the binding dirty and requests a rebind, executeBindings just
 * clears the flag, and hasPendingBindings reports whether the flag is still set. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.R;

public class FragmentBaiduMapBindingImpl extends FragmentBaiduMapBinding {

    /**
     * Null, so mapBindings gets no table of included layouts and finds every view only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its index in the array that mapBindings returns. The indices
     * run from 1 to 48 without gaps or repeats, and index 0 is left for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.mv_map goes to slot 1, so bindings[1] is the MapView that the private
        // constructor passes on as mvMap.
        sViewsWithIds.put(R.id.mv_map, 1);
        sViewsWithIds.put(R.id.cl_top_container, 2);
        sViewsWithIds.put(R.id.iv_top, 3);
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_service_logo, 6);
        sViewsWithIds.put(R.id.ll_map_search_layout, 7);
        sViewsWithIds.put(R.id.et_map_search, 8);
        sViewsWithIds.put(R.id.iv_search, 9);
        sViewsWithIds.put(R.id.tl_map_tab, 10);
        sViewsWithIds.put(R.id.cl_show_community_service, 11);
        sViewsWithIds.put(R.id.ll_community_line_1, 12);
        sViewsWithIds.put(R.id.ll_community_canteen_container, 13);
        sViewsWithIds.put(R.id.iv_community_canteen_logo, 14);
        sViewsWithIds.put(R.id.iv_community_canteen_line, 15);
        sViewsWithIds.put(R.id.tv_community_service_canteen, 16);
        sViewsWithIds.put(R.id.ll_community_medical_container, 17);
        sViewsWithIds.put(R.id.iv_community_medical_logo, 18);
        sViewsWithIds.put(R.id.iv_community_medical_line, 19);
        sViewsWithIds.put(R.id.tv_community_service_medical, 20);
        sViewsWithIds.put(R.id.ll_community_fix_container, 21);
        sViewsWithIds.put(R.id.iv_community_fix_logo, 22);
        sViewsWithIds.put(R.id.iv_community_fix_line, 23);
        sViewsWithIds.put(R.id.tv_community_service_fix, 24);
        sViewsWithIds.put(R.id.ll_community_line_2, 25);
        sViewsWithIds.put(R.id.ll_community_supermarket_container, 26);
        sViewsWithIds.put(R.id.iv_community_supermarket_logo, 27);
        sViewsWithIds.put(R.id.iv_community_supermarket_line, 28);
        sViewsWithIds.put(R.id.tv_community_supermarket_canteen, 29);
        sViewsWithIds.put(R.id.ll_community_supermarket2_container, 30);
        sViewsWithIds.put(R.id.iv_community_supermarket2_logo, 31);
        sViewsWithIds.put(R.id.iv_community_supermarket2_line, 32);
        sViewsWithIds.put(R.id.tv_community_supermarket2_canteen, 33);
        sViewsWithIds.put(R.id.ll_community_supermarket3_container, 34);
        sViewsWithIds.put(R.id.iv_community_supermarket3_logo, 35);
        sViewsWithIds.put(R.id.iv_community_supermarket3_line, 36);
        sViewsWithIds.put(R.id.tv_community_supermarket3_canteen, 37);
        sViewsWithIds.put(R.id.rv_community_fix_list, 38);
        sViewsWithIds.put(R.id.rv_community_supermarket_list, 39);
        sViewsWithIds.put(R.id.rv_community_canteen_street_list, 40);
        sViewsWithIds.put(R.id.rv_community_medical_street_list, 41);
        sViewsWithIds.put(R.id.rv_community_canteen_list, 42);
        sViewsWithIds.put(R.id.rv_community_medical_list, 43);
        sViewsWithIds.put(R.id.rv_culture_list, 44);
        sViewsWithIds.put(R.id.rv_medical_list, 45);
        sViewsWithIds.put(R.id.rv_business_list, 46);
        sViewsWithIds.put(R.id.rv_school_list, 47);
        sViewsWithIds.put(R.id.rv_search_result_list, 48);
    }
    /**
     * The root ConstraintLayout from slot 0. The base class has no field for it, and here it is
     * only used to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBaiduMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 49 is one slot for the root plus the 48 mapped ids; a smaller size would leave
        // the highest slots, such as 48 for rv_search_result_list, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: the first view is
     * bindings[11] (cl_show_community_service) and the second is bindings[2] (cl_top_container).
     * The 0 is the local field count. Each cast must match the view type found for that id, or a
     * ClassCastException is thrown here.
     */
    private FragmentBaiduMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.baidu.mapapi.map.MapView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 always holds the root of the tree, which is why sViewsWithIds never uses index 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's own tag has been cleared, setRootTag records this binding on the root
        // view, so the binding can be found again from that view.
        setRootTag(root);
        // Marks the new binding dirty and requests a first rebind, so hasPendingBindings returns
        // true until executeBindings has run.
        invalidateAll();
    }

    /**
     * The dirty bit is written under the lock, and requestRebind is called after the lock is
     * released. Before the constructor calls this method, the field still holds its initializer
     * value of all ones, which is also nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. sIncludes is null, so there are no child bindings
     * to check, and the flag alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, so the id and value are ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count given to the base class is 0, so no field is observed and a change
     * callback never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets mDirtyFlags to 0, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
