/*
 * Mutable post record whose author and circle default to empty instances, so neither is ever null.
 * toShareInfo maps its fields into a ShareInfoModel for the share panel.
 */
package com.lorronex.community.model

import com.lorronex.common.model.ShareInfoModel

/**
 * 帖子：isLike 为 0 表示当前用户未点赞；isManager 表示当前用户是帖子所在圈子的管理员
 */
class CommunityPostModel : BaseCommunityModel() {
    var postId: String = ""
    var title: String? = null
    var content: String? = null
    var images: List<ImageModel>? = null
    var author: AuthorModel = AuthorModel()
    var circle: CircleModel = CircleModel()
    var isLike: Int = 0
    var likeNum: Int = 0
    var commentNum: Int = 0
    var isManager: Boolean = false
    var isTop: Boolean = false
    var isGood: Boolean = false
    var publicTimeLong: Long = 0
    var shareUrl: String? = null

    /**
     * 分享面板的内容
     */
    fun toShareInfo(): ShareInfoModel = ShareInfoModel().also {
        it.id = postId
        // An untitled post shares its content as the title; both stay null if the post has
        // neither.
        it.title = title ?: content
        it.content = content
        it.shareUrl = shareUrl
        // Thumbnails are the image URLs in order; null when images is null, and empty when the
        // list is empty.
        it.thumbnail = images?.map { image -> image.url }
    }
}
