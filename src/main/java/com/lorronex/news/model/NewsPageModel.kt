package com.lorronex.news.model

/**
 * One page of list items with its paging.
 */
class NewsPageModel<T> {
    var data: T? = null
    var currentPage: Int = 0
    var totalPage: Int = 0
}
