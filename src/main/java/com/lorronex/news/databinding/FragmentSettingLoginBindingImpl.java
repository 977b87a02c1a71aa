/*
 * Connects the settings login screen's inflated views to the typed fields of its parent binding,
 * and tracks a dirty flag for the data-binding pass. The public constructor collects the views
 * with mapBindings and passes them to the parent constructor by index. It then tags the root and
 * calls invalidateAll, which requests a rebind that later runs executeBindings. No view is filled
 * from a variable, so that pass only clears the flags. setVariable sends the viewModel id to
 * setViewModel, which only stores the reference.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

public class FragmentSettingLoginBindingImpl extends FragmentSettingLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is kept
        // for the root, so the 24 ids take slots 1 to 24; for example, R.id.loginBtn lands in
        // bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.ll_user, 4);
        sViewsWithIds.put(R.id.input_phone, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.input_password, 7);
        sViewsWithIds.put(R.id.forget_password_btn, 8);
        sViewsWithIds.put(R.id.ll_pic_auth, 9);
        sViewsWithIds.put(R.id.input_auth_pic, 10);
        sViewsWithIds.put(R.id.iv_pic_code, 11);
        sViewsWithIds.put(R.id.loginBtn, 12);
        sViewsWithIds.put(R.id.ll_change_mode, 13);
        sViewsWithIds.put(R.id.phone_login, 14);
        sViewsWithIds.put(R.id.phone_register, 15);
        sViewsWithIds.put(R.id.cl_text, 16);
        sViewsWithIds.put(R.id.tv_third, 17);
        sViewsWithIds.put(R.id.ll_other_login, 18);
        sViewsWithIds.put(R.id.imageView_qq, 19);
        sViewsWithIds.put(R.id.imageView_wx, 20);
        sViewsWithIds.put(R.id.imageView_wb, 21);
        sViewsWithIds.put(R.id.cb, 22);
        sViewsWithIds.put(R.id.tv_policy, 23);
        sViewsWithIds.put(R.id.tv_clause, 24);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentSettingLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 25 is the 24 mapped ids plus the root at index 0. Adding an id to
        // sViewsWithIds means raising this number to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSettingLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to do. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CheckBox) bindings[22]
            , (ConstraintLayout) bindings[16]
            , (Button) bindings[8]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[20]
            , (EditText) bindings[10]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (Button) bindings[12]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag after mapBindings has read it. setRootTag then attaches this
        // binding to the root view so it can be found from the view later, and invalidateAll
        // queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value of mDirtyFlags, or any later flags, with the
                // single bit 0x2. hasPendingBindings then reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen;
            // any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller nothing
        // was set. A value of another type throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SettingLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingLoginViewModel ViewModel) {
        // Writes the inherited mViewModel field only. No flag is set and no rebind is requested,
        // so this call leaves the views untouched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
