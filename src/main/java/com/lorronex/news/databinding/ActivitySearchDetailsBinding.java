/*
 * Declares the data binding for the search details layout, exposing its root FrameLayout as
 * content for the hosted page.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout content;

    protected ActivitySearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }
}
