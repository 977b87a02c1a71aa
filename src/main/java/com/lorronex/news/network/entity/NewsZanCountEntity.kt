package com.lorronex.news.network.entity

/**
 * The like counts of an article. Nothing reads its fields yet.
 */
class NewsZanCountEntity
