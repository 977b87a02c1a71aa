/*
 * Implements the login binding by mapping each id'd view into a 24-slot array once, when the
 * binding is built. Slot 0 holds the root, and a static table gives slots 1 to 23. The constructor
 * casts those slots into the parent's fields, tags the root and schedules a first pass. The only
 * shared state is mDirtyFlags, and it is guarded by this. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without writing anything to the views.
 * setViewModel only stores the model, so it never marks the binding dirty.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class UserLoginPhoneCodeBindingImpl extends UserLoginPhoneCodeBinding  {

    /**
     * Null because this layout has no include tags to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; for example R.id.cb goes to 21,
        // which the constructor casts to CheckBox. Index 0 is absent because mapBindings puts the
        // tagged root there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.ll_phone_num, 3);
        sViewsWithIds.put(R.id.input_phone, 4);
        sViewsWithIds.put(R.id.get_checkcode_btn, 5);
        sViewsWithIds.put(R.id.ll_pic_auth, 6);
        sViewsWithIds.put(R.id.input_auth_pic, 7);
        sViewsWithIds.put(R.id.iv_pic, 8);
        sViewsWithIds.put(R.id.ll_phone_auth, 9);
        sViewsWithIds.put(R.id.input_auth, 10);
        sViewsWithIds.put(R.id.login_btn, 11);
        sViewsWithIds.put(R.id.ll_login_mode, 12);
        sViewsWithIds.put(R.id.phone_login, 13);
        sViewsWithIds.put(R.id.phone_register, 14);
        sViewsWithIds.put(R.id.cl_text, 15);
        sViewsWithIds.put(R.id.tv_third, 16);
        sViewsWithIds.put(R.id.ll_third_login, 17);
        sViewsWithIds.put(R.id.imageView_qq, 18);
        sViewsWithIds.put(R.id.imageView_wx, 19);
        sViewsWithIds.put(R.id.imageView_wb, 20);
        sViewsWithIds.put(R.id.cb, 21);
        sViewsWithIds.put(R.id.tv_policy, 22);
        sViewsWithIds.put(R.id.tv_clause, 23);
    }

    public UserLoginPhoneCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: 23 id'd views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserLoginPhoneCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; each cast index must match
        // the static table, for example bindings[0] becomes linearLayoutParent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tag that mapBindings read from the root, and setRootTag then stores
        // this binding on the root so a later bind() on the same view can find it.
        this.linearLayoutParent.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value is replaced by 0x2L
        // before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; the lock pairs with the reads in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings on the next frame rather than running it here.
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
        // viewModel is the only variable this layout declares; any other id reports false, so
        // callers can tell it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.lorronex.news.viewmodel.SettingLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorronex.news.viewmodel.SettingLoginViewModel ViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so no rebind
        // follows a model change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass: hasPendingBindings then reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set once super() returns and overwritten by invalidateAll in the same constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
