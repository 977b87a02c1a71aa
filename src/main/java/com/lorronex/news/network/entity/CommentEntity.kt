package com.lorronex.news.network.entity

/**
 * A comment or a reply; isEmotion 1 means the content is an emoji.
 */
class CommentEntity {
    var uuid: String? = null
    var articleId: String? = null
    var itemId: String? = null
    var title: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var content: String? = null
    var created: String? = null
    @get:JvmName("getIsEmotion")
    var isEmotion: Int = 0
    var commentLikeFlag: Int = 0
    var commentLikeCount: Int = 0
    var replyLikedFlag: Int = 0
    var replyLikeCount: Int = 0
    var child: List<CommentEntity>? = null
}
