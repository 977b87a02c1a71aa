package com.lorronex.news.network.entity

/**
 * A follow of a media account. Nothing reads its fields yet.
 */
class MediaFollow
