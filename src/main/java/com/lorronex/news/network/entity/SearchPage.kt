package com.lorronex.news.network.entity

/**
 * One page of search results.
 */
class SearchPage : PageEntity<NewsStoryEntity>()
