package com.lorronex.news.network.entity

/**
 * An activity. Nothing reads its fields yet.
 */
class NewsActEntity
