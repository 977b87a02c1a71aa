/*
 * Abstract binding type for one layout; its constructor only passes the binding component, root
 * view and field count upward.
 */
package com.lorronex.community.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyFollowCommunityBinding extends ViewDataBinding {
    protected FragmentMyFollowCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
