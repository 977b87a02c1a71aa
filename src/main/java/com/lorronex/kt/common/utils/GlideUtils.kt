/*
 * Wraps the ImageView load extension with defaults for a placeholder drawable, center cropping and
 * a corner radius given in dp.
 */
package com.lorronex.kt.common.utils

import android.content.Context
import android.widget.ImageView
import com.lorronex.kt.common.R
import com.lorronex.kt.common.ext.dp
import com.lorronex.kt.common.ext.load

object GlideUtils {
    fun setDefaultImages(
        context: Context, imageView: ImageView?, imageUrl: String?, defaultImage: Int = R.drawable.default_4_1, radius: Int = 4
    ) {
        // Nothing loads when imageView is null, and the radius goes through dp first, so the
        // default 4 becomes 4 dp.
        imageView?.load(imageUrl, defaultImage, isCenterCrop = true, radius = radius.dp)
    }

    fun setDefaultImages(
        context: Context,
        imageView: ImageView?,
        imageUrl: String?,
        isCenterCrop: Boolean = true,
        defaultImage: Int = R.drawable.default_4_1,
        radius: Int = 4
    ) {
        // Unlike the overload above, this one lets the caller turn center cropping off.
        imageView?.load(imageUrl, defaultImage, radius = radius.dp, isCenterCrop = isCenterCrop)
    }
}
