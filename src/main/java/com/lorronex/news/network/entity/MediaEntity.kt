/*
 * Serializable record for a media account, linking to its avatar, profile and publisher.
 */
package com.lorronex.news.network.entity

import java.io.Serializable

class MediaEntity(uuid: String,name:String) : Serializable {
    var uuid: String = uuid
    var name: String = name
    /**
     * Only uuid and name come from the constructor; the other fields start as empty strings, zero
     * or null.
     */
    var code: String = ""
    var avatar: MediaAvatar? = null
    var email: String = ""
    var mobile: String = ""
    var profile: MediaProfile? = null
    var fansCount: Int = 0
    var avatarUrl: String = ""
    var publisher: Publisher? = null
}
