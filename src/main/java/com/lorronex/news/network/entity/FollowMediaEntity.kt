package com.lorronex.news.network.entity

/**
 * A media account the user follows.
 */
class FollowMediaEntity {
    var publisherId: String? = null
    var publisherCode: String? = null
    var publisherName: String? = null
    var publisherAvatar: String? = null
    var publisherIntroduction: String? = null
}
