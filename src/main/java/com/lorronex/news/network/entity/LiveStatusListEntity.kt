package com.lorronex.news.network.entity

/**
 * The lives of a column, by status.
 */
class LiveStatusListEntity {
    var notLive: List<NewsStoryEntity>? = null
    var living: List<NewsStoryEntity>? = null
    var finishLive: List<NewsStoryEntity>? = null
}
