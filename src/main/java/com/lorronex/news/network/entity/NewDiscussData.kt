package com.lorronex.news.network.entity

/**
 * Discussion of an article: total is its number of comments.
 */
class NewDiscussData {
    var total: Int = 0

    class DiscussEntity
}
