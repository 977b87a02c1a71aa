/*
 * Binding base type with no view fields; its constructor passes the component, root and
 * observed-field count up to ViewDataBinding.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentNumberSearchBinding extends ViewDataBinding {
    protected FragmentNumberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
