/*
 * Glide-backed image engine for PictureSelector, handed out as one lazily created instance. Each
 * load method first checks ImageLoaderUtils.assertValidRequest for the context and returns without
 * loading when that fails. Grid and album-cover images share one path that decodes at 200×200 with
 * center crop and a placeholder.
 */
package com.lorronex.community.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.lorronex.common.utils.ImageLoaderUtils
import com.lorronex.community.R

/**
 * 相册选图的图片加载（Glide）
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // override limits the decoded size to the requested bounds instead of the view size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    /**
     * Album covers reuse the grid path, so they get the same 200×200 crop and placeholder.
     */
    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) = loadGridImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.bg_default_1_1).into(imageView)
    }

    /**
     * Pause and resume go straight to Glide, without the validity check the loads use.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls get the same
         * instance.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
