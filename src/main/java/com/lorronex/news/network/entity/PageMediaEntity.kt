package com.lorronex.news.network.entity

/**
 * One page of media accounts.
 */
class PageMediaEntity : PageEntity<MediaEntity>()
