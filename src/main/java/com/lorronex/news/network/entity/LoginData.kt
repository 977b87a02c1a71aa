/*
 * Holds the two parts of a sign-in answer: token wraps the access token string, and user_info
 * carries the profile, whose lable list holds LableModel entries with an id, a name and an icon
 * path. Every field is mutable and nullable except sex.
 */
package com.lorronex.news.network.entity

/**
 * The answer to a sign-in: the token and the user; sex 0 is female.
 */
class LoginData {
    var token: TokenEntity? = null
    var user_info: UserInfo? = null

    class UserInfo {
        var id: String? = null
        var name: String? = null
        var nickName: String? = null
        var relname: String? = null
        var head: String? = null
        var level_name: String? = null
        var scoreNow: String? = null
        var email: String? = null
        var address: String? = null
        var reporterID: String? = null
        /**
         * Primitive, so an answer without sex reads as 0, which counts as female.
         */
        var sex: Int = 0
        var birthday: String? = null
        var mobile: String? = null
        var qqName: String? = null
        var wechatName: String? = null
        var weiboName: String? = null
        var introduction: String? = null
        var myCode: String? = null
        var lable: List<LableModel>? = null
    }

    class LableModel {
        var id: String? = null
        var lablename: String? = null
        var iconpath: String? = null
    }
}
