/*
 * Concrete binding for fragment_setting_about that maps the view tree, including one included
 * fragment_setting_bar, and keeps the nested bar binding in step with its own. The included
 * binding is registered as local field 0, so a whole-binding change there arrives through
 * onFieldChange and sets dirty flag 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to actionBarLayout. With no variables to bind, executeBindings
 * only clears its own flags and runs the nested binding's pending work.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.news.BR;
import com.lorronex.news.R;

public class FragmentSettingAboutBindingImpl extends FragmentSettingAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root at 0, the included bar at 1, and eleven views at 2 through 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Records that the root (index 0) holds one include of fragment_setting_bar whose binding
        // fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_setting_bar"},
            new int[] {1},
            new int[] {com.lorronex.news.R.layout.fragment_setting_bar});
        // Id'd views take slots 2 through 12; slot 1 is left to the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_splic_top, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.context, 6);
        sViewsWithIds.put(R.id.column, 7);
        sViewsWithIds.put(R.id.version, 8);
        sViewsWithIds.put(R.id.versionName, 9);
        sViewsWithIds.put(R.id.privacy, 10);
        sViewsWithIds.put(R.id.sevice_hint, 11);
        sViewsWithIds.put(R.id.rl_grade, 12);
    }
    /**
     * Root RelativeLayout taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the 13-slot size that matches sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves local field 0 for the included bar binding.
        super(bindingComponent, root, 1
            , (com.lorronex.news.databinding.FragmentSettingBarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registers actionBarLayout as a child so its rebinds are driven from this binding and its
        // changes reach onFieldChange.
        setContainedBinding(this.actionBarLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested bar so both refresh on the next pass.
        actionBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (actionBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and the value is
        // ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes the same lifecycle.
        actionBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included bar binding; any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarLayout((com.lorronex.news.databinding.FragmentSettingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarLayout(com.lorronex.news.databinding.FragmentSettingBarBinding ActionBarLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1. Changes to single properties of the
        // bar return false.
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
        // Clears its own flags first, then runs the bar's pending bindings so the include
        // refreshes in the same pass.
        executeBindingsOn(actionBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
