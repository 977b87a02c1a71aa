package com.lorronex.news.network.entity

/**
 * Discussion of an article.
 */
class NewDiscussData {
    class DiscussEntity
}
