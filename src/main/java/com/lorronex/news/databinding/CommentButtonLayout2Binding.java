/*
 * Declares the binding for the comment button bar: fourteen final view references, namely icons
 * and count TextViews for comment, collect, share and like, their LinearLayouts, the root layoutBg
 * and llInput. The Impl subclass fills them once, in its constructor, from the views it maps.
 */
package com.lorronex.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommentButtonLayout2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCollection;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivZan;
    /**
     * The root of the bar, taken from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout layoutBg;
    @NonNull
    public final LinearLayout layoutCollect;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final LinearLayout layoutLike;
    @NonNull
    public final LinearLayout layoutShare;
    @NonNull
    public final LinearLayout llInput;
    @NonNull
    public final TextView tvCollectCount;
    /**
     * Count text for the comment entry, beside ivComment.
     */
    @NonNull
    public final TextView tvCommentCount;
    @NonNull
    public final TextView tvShareCount;
    @NonNull
    public final TextView txtZanCount;

    /**
     * Arguments arrive in field order; the Impl passes each from its mapped slot, so both lists
     * must keep the same order or views land in fields of the wrong type.
     */
    protected CommentButtonLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollection, ImageView ivComment, ImageView ivShare, ImageView ivZan, LinearLayout layoutBg, LinearLayout layoutCollect, LinearLayout layoutComment, LinearLayout layoutLike, LinearLayout layoutShare, LinearLayout llInput, TextView tvCollectCount, TextView tvCommentCount, TextView tvShareCount, TextView txtZanCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.ivComment = ivComment;
        this.ivShare = ivShare;
        this.ivZan = ivZan;
        this.layoutBg = layoutBg;
        this.layoutCollect = layoutCollect;
        this.layoutComment = layoutComment;
        this.layoutLike = layoutLike;
        this.layoutShare = layoutShare;
        this.llInput = llInput;
        this.tvCollectCount = tvCollectCount;
        this.tvCommentCount = tvCommentCount;
        this.tvShareCount = tvShareCount;
        this.txtZanCount = txtZanCount;
    }
}
