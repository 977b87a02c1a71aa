/*
 * Binding base type exposing the layout's ImageView and TextView as public final fields, so the
 * owner reaches both without view lookups.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhotoDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadFail;
    @NonNull
    public final ImageView photoView;

    /**
     * The subclass fills loadFail from slot 2 and photoView from slot 1, the reverse of the
     * argument order.
     */
    protected FragmentPhotoDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadFail, ImageView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadFail = loadFail;
        this.photoView = photoView;
    }
}
