package com.lorronex.news.network.entity

/**
 * A follow relation: the user and the user followed.
 */
class UserListEntity {
    var userId: String? = null
    var userNickname: String? = null
    var userHeadimg: String? = null
    var userComment: String? = null
    var followUserId: String? = null
    var followUserNickname: String? = null
    var followUserHeadimg: String? = null
    var followUserComment: String? = null
}
