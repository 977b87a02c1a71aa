package com.lorronex.news.network.entity

/**
 * One page of a column: the blocks (banner, topping, pop-up) and the plain story list.
 */
class NewsMainData {
    var blocks: List<NewsBlocksEntity>? = null
    var storyList: List<NewsStoryEntity>? = null
}
