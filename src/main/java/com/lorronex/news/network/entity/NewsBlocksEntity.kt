package com.lorronex.news.network.entity

/**
 * A block of a column page; contentShowType says how its stories are shown.
 */
class NewsBlocksEntity {
    var name: String? = null
    var contentShowType: Int? = null
    var storyList: List<NewsStoryEntity>? = null
}
