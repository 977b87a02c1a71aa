package com.lorronex.news.network.entity

/**
 * One page of comments.
 */
class CommentPageEntity : PageEntity<CommentEntity>()
