/*
 * Implements the registration binding. mapBindings fills a 20-slot array, with the root in slot 0
 * and the 19 views from the static id table in slots 1 to 19. The constructor casts those slots
 * into the parent's fields in parameter order, tags the root and schedules a first pass.
 * mDirtyFlags, guarded by this, is the only pending-work state: invalidateAll sets it and
 * executeBindings resets it without updating any view. Setting the view model only stores it.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class UserRegisterPhoneBindingImpl extends UserRegisterPhoneBinding  {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot, for example R.id.linearLayout_bg to 2 and R.id.login_btn to
        // 19. Slot 0 is left for the root view, which becomes linearLayoutParent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.linearLayout_bg, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ll_phone_num, 4);
        sViewsWithIds.put(R.id.input_phone, 5);
        sViewsWithIds.put(R.id.get_checkcode_btn, 6);
        sViewsWithIds.put(R.id.ll_pic_auth, 7);
        sViewsWithIds.put(R.id.input_auth_pic, 8);
        sViewsWithIds.put(R.id.iv_pic, 9);
        sViewsWithIds.put(R.id.ll_phone_auth, 10);
        sViewsWithIds.put(R.id.input_auth, 11);
        sViewsWithIds.put(R.id.ll_phone_psw, 12);
        sViewsWithIds.put(R.id.input_password, 13);
        sViewsWithIds.put(R.id.forget_password_btn, 14);
        sViewsWithIds.put(R.id.ll_notice, 15);
        sViewsWithIds.put(R.id.cb, 16);
        sViewsWithIds.put(R.id.tv_policy, 17);
        sViewsWithIds.put(R.id.tv_clause, 18);
        sViewsWithIds.put(R.id.login_btn, 19);
    }

    public UserRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the 19 table entries plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, hence 0; for example bindings[14] is cast to Button for
        // forgetPasswordBtn because the table gives forget_password_btn index 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Drops the layout tag mapBindings used, then setRootTag tags the root with this binding
        // for later lookups.
        this.linearLayoutParent.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2L and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this so it cannot interleave with the reset in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Defers the work to the next frame.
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
        // Only BR.viewModel is accepted; other ids return false.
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
        // Does not set dirty flags or request a rebind, so no rebind follows a new model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False every time, since no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs once super() returns, and invalidateAll replaces it before construction
     * ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
