/*
 * Connects the short video detail item's views to the typed fields of its parent binding. The
 * public constructor has mapBindings collect the 18 views that have ids, plus the root, into one
 * array. It passes them to the parent constructor in that constructor's parameter order, tags the
 * root and queues a pass with invalidateAll. There are no variables or observable fields, so
 * executeBindings only clears the dirty flags, after which hasPendingBindings returns false.
 */
package com.lorronex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorronex.news.R;
import com.lorronex.video.widget.SampleCoverVideoFull;
import com.lorronex.video.widget.SampleCoverVideoSmall;

public class FragmentShortVideoDetailItemLayoutBindingImpl extends FragmentShortVideoDetailItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are indexes into the bindings array: video_item_player goes to 1 and logo to
        // 18, while index 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_item_player, 1);
        sViewsWithIds.put(R.id.svp_little_video, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.end_layout, 4);
        sViewsWithIds.put(R.id.layout_comment, 5);
        sViewsWithIds.put(R.id.tv_comment, 6);
        sViewsWithIds.put(R.id.text_comment, 7);
        sViewsWithIds.put(R.id.layout_collect, 8);
        sViewsWithIds.put(R.id.tv_collect, 9);
        sViewsWithIds.put(R.id.text_collect, 10);
        sViewsWithIds.put(R.id.layout_share, 11);
        sViewsWithIds.put(R.id.tv_share, 12);
        sViewsWithIds.put(R.id.text_share, 13);
        sViewsWithIds.put(R.id.layout_like, 14);
        sViewsWithIds.put(R.id.tv_like, 15);
        sViewsWithIds.put(R.id.text_like, 16);
        sViewsWithIds.put(R.id.start_layout, 17);
        sViewsWithIds.put(R.id.logo, 18);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentShortVideoDetailItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped ids plus the root slot. The array must reach the highest index used
        // below, bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentShortVideoDetailItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, so bindings[3]
        // (bottom_layout) comes first and bindings[1] (video_item_player) last. Swapping two
        // entries of the same type would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[11]
            , (ShapeableImageView) bindings[18]
            , (ConstraintLayout) bindings[17]
            , (SampleCoverVideoSmall) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (SampleCoverVideoFull) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, so every rebind request leaves a single flag for
                // executeBindings to clear.
                mDirtyFlags = 0x1L;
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
        // Reports true for any id while storing nothing, since this binding has no variable field
        // to receive it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so a change callback never calls for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock shared with invalidateAll and hasPendingBindings;
            // there are no view updates to make.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
