/*
 * Holds final, non-null references to nine views of a bar layout: three images, two text views,
 * two linear layouts, a relative layout and a plain view. The constructor passes the binding
 * component, root view and local field count to ViewDataBinding, then stores each view exactly as
 * given. LayoutBarBindingImpl looks the views up in the inflated tree and supplies them, so the
 * views are fixed for the life of the binding.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBarBinding extends ViewDataBinding {
    @NonNull
    public final View actionBarLine;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView ivMediaIcon;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llTitleMedia;
    @NonNull
    public final RelativeLayout rlRightMore;
    @NonNull
    public final TextView topTitle;
    @NonNull
    public final TextView tvMediaName;

    /**
     * Callers must pass the views in this parameter order, because each argument is stored
     * straight into the field of the same name and the final fields cannot be changed later.
     */
    protected LayoutBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionBarLine, LinearLayout headLayout, ImageView imgBack, ImageView ivMediaIcon, ImageView ivShare, LinearLayout llTitleMedia, RelativeLayout rlRightMore, TextView topTitle, TextView tvMediaName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarLine = actionBarLine;
        this.headLayout = headLayout;
        this.imgBack = imgBack;
        this.ivMediaIcon = ivMediaIcon;
        this.ivShare = ivShare;
        this.llTitleMedia = llTitleMedia;
        this.rlRightMore = rlRightMore;
        this.topTitle = topTitle;
        this.tvMediaName = tvMediaName;
    }
}
