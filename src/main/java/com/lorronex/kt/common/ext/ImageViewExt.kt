/*
 * Builds the Glide request for this view with the same drawable as placeholder and error, and
 * applies only the transformations that the flags enable.
 */
package com.lorronex.kt.common.ext

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 加载网络图片，加载中和失败时显示 defaultImage；radius 为圆角像素，0 为直角
 */
fun ImageView.load(url: String?, defaultImage: Int, isCenterCrop: Boolean = true, radius: Int = 0) {
    // listOfNotNull drops disabled entries; when both apply, CenterCrop runs before
    // RoundedCorners, so the corners are cut from the cropped image.
    val transformations = listOfNotNull<Transformation<Bitmap>>(
        if (isCenterCrop) CenterCrop() else null,
        if (radius > 0) RoundedCorners(radius) else null
    )
    Glide.with(this).load(url).placeholder(defaultImage).error(defaultImage)
        .transform(*transformations.toTypedArray()).into(this)
}
