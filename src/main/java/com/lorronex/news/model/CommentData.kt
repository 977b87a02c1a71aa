package com.lorronex.news.model

import java.io.Serializable

/**
 * A comment as the app shows it; isPraise is 1 when the user liked it, list holds the replies.
 */
class CommentData : Serializable {
    var id: String? = null
    var articleId: String? = null
    var title: String? = null
    var name: String? = null
    var avatar: String? = null
    var context: String? = null
    var createTime: String? = null
    var emoj: Boolean = false
    var isPraise: Int = 0
    var countPraise: Int = 0
    var isReply: Boolean = false
    var list: List<CommentData>? = null
}
