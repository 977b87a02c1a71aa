package com.lorronex.news.network.entity

/**
 * A reply to a comment of an article. Nothing reads its fields yet.
 */
class ArticleReplayCommEntity
