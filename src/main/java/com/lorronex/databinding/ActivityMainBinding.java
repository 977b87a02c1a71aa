/*
 * Abstract data-binding class for a layout holding two GifImageView views and one bindable
 * AppChannelModel variable. A generated subclass supplies the views through the constructor and
 * implements setViewModel, while getViewModel returns whatever was last stored and null before any
 * set.
 */
package com.lorronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorronex.viewmodel.AppChannelModel;
import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final GifImageView ivGifLogo;
    @NonNull
    public final GifImageView ivGifText;
    @Bindable
    protected AppChannelModel mViewModel;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, GifImageView ivGifLogo, GifImageView ivGifText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGifLogo = ivGifLogo;
        this.ivGifText = ivGifText;
    }

    public abstract void setViewModel(@Nullable AppChannelModel viewModel);

    @Nullable
    public AppChannelModel getViewModel() {
        return mViewModel;
    }
}
