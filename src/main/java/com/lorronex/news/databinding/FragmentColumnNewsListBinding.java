/*
 * Declares the views a column news list binding exposes: a content FrameLayout and an included top
 * bar binding. Both are final and are set once by the subclass constructor.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentColumnNewsListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final LayoutBarBinding viewTopBar;

    /**
     * The view arguments arrive in field order (container, then bar), and each subclass super call
     * must follow that order.
     */
    protected FragmentColumnNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, LayoutBarBinding viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.viewTopBar = viewTopBar;
    }
}
