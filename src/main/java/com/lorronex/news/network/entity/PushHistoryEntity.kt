package com.lorronex.news.network.entity

/**
 * A pushed story; created is the push time in milliseconds.
 */
class PushHistoryEntity {
    var storyId: String? = null
    var title: String? = null
    var created: Long = 0
}
