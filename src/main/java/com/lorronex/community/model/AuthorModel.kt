/*
 * Mutable user record; userId defaults to empty, text fields to null, and attention to false.
 */
package com.lorronex.community.model

/**
 * 社区用户：attention 表示当前用户已关注他
 */
class AuthorModel {
    var userId: String = ""
    var nickName: String? = null
    var icon: String? = null
    var introduction: String? = null
    var attention: Boolean = false
    var shareUrl: String? = null
}
