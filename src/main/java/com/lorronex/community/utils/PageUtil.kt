/*
 * Activity extensions that open the picture selector with the shared Glide engine and navigate to
 * the post-detail route, passing their arguments as extras.
 */
package com.lorronex.community.utils

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig

/**
 * 从相册选择 mode（SelectMimeType）类型的文件，至多 max 个，结果交给 requestCode
 */
fun Activity.goCommunitySelectPics(requestCode: Int, mode: Int, max: Int = 1) {
    PictureSelector.create(this)
        .openGallery(mode)
        .setImageEngine(GlideEngine.createGlideEngine())
        .setSelectionMode(if (max > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
        .setMaxSelectNum(max)
        .forResult(requestCode)
}

/**
 * 帖子详情（评论）页；isNeedToInput 为打开时弹出评论输入，currPostPosition、currId 为返回时要更新的列表项与页面
 */
fun Activity.startPostDetailActivity(
    postId: String, isNeedToInput: Boolean = false, REQUEST_CODE: Int = -1,
    currPostPosition: Int = -1, currId: Int = -1
) {
    // All four extras are always sent, including the -1 defaults; the key strings must match what
    // the detail screen reads.
    ARouter.getInstance().build("/main/communityPostDetail")
        .withString("post_id", postId)
        .withBoolean("isNeedToInput", isNeedToInput)
        .withInt("currPostPosition", currPostPosition)
        .withInt("currId", currId)
        .navigation(this, REQUEST_CODE)
}
