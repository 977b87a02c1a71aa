/*
 * Loads the Uri with Glide, which ties the request to the lifecycle of the view's host.
 */
package com.lorronex.news.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 加载图片地址
 */
fun ImageView.loadImage(uri: Uri) {
    Glide.with(this).load(uri).into(this)
}
