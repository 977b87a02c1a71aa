package com.lorronex.news.network.entity

/**
 * Whether the user has unread subscribed content: unReads is 1 when there is.
 */
class CustomizedReadEntity {
    var unReads: Int = 0
}
