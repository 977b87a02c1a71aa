/*
 * Declares a binding with an included top bar and a LinearLayout container. Both are final and
 * assigned once from the subclass constructor.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDetailH5LayoutBinding extends ViewDataBinding {
    @NonNull
    public final LayoutBarBinding viewTopBar;
    @NonNull
    public final LinearLayout webViewLayout;

    /**
     * The argument order is bar then container, and it must match the subclass super call.
     */
    protected FragmentDetailH5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBarBinding viewTopBar, LinearLayout webViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTopBar = viewTopBar;
        this.webViewLayout = webViewLayout;
    }
}
