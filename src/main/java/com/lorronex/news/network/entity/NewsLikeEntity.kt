package com.lorronex.news.network.entity

/**
 * A like. Nothing reads its fields yet.
 */
class NewsLikeEntity
