/*
 * Abstract layout binding whose constructor just hands the binding component, root view and field
 * count to ViewDataBinding.
 */
package com.lorronex.community.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyProduceBinding extends ViewDataBinding {
    protected FragmentMyProduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
