package com.lorronex.news.network.entity

/**
 * One page of activities. Nothing reads its fields yet.
 */
class PageActEntity
