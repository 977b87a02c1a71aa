/*
 * Declares a binding with an included title bar and two ImageViews, one per mode. All three are
 * final and set once by the subclass constructor.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentElderlyOrientedBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBarBinding iTitleBar;
    @NonNull
    public final ImageView ivModeElderlyOriented;
    @NonNull
    public final ImageView ivModeNormal;

    /**
     * The arguments come as bar, ivModeElderlyOriented, then ivModeNormal, and the subclass super
     * call must pass them in that order.
     */
    protected FragmentElderlyOrientedBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBarBinding iTitleBar, ImageView ivModeElderlyOriented, ImageView ivModeNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iTitleBar = iTitleBar;
        this.ivModeElderlyOriented = ivModeElderlyOriented;
        this.ivModeNormal = ivModeNormal;
    }
}
