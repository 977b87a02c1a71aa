/*
 * Abstract binding type whose constructor forwards the component, root view and local field count
 * to ViewDataBinding.
 */
package com.lorronex.community.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyCommunmityBinding extends ViewDataBinding {
    protected ActivityMyCommunmityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
