/*
 * Abstract binding with no view references or variables; its constructor forwards component, root
 * and field count to ViewDataBinding.
 */
package com.lorronex.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAudioShowListBinding extends ViewDataBinding {
    protected FragmentAudioShowListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
