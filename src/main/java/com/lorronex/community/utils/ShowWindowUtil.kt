/*
 * Navigates to a window's route path, always adding requestCode and postId extras even when they
 * are -1 or null. navigation() is called without an activity.
 */
package com.lorronex.community.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.community.Constant

/**
 * 打开社区的路由页面，postId 为要编辑的帖子
 */
object ShowWindowUtil {
    fun show(window: Constant.ShowWindow, requestCode: Int = -1, postId: String? = null) {
        ARouter.getInstance().build(window.path)
            .withInt("requestCode", requestCode)
            .withString("postId", postId)
            .navigation()
    }
}
