/*
 * Holds the signed-in user's profile as nullable strings, sex included, unlike LoginData.UserInfo
 * where sex is an Int; a field absent from the answer reads as null.
 */
package com.lorronex.news.network.entity

/**
 * The signed-in user's profile.
 */
class UserEntity {
    var uuid: String? = null
    var fullName: String? = null
    var nicknamePublish: String? = null
    var headImgPublishUrl: String? = null
    var sex: String? = null
    var email: String? = null
    var address: String? = null
    var mobile: String? = null
    var birthday: String? = null
    var comment: String? = null
    var socialPosition: String? = null
}
