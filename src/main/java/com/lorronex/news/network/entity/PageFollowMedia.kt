package com.lorronex.news.network.entity

/**
 * One page of the media accounts the user follows.
 */
class PageFollowMedia : PageEntity<FollowMediaEntity>()
