package com.lorronex.news.network.entity

import java.io.Serializable

/**
 * One page of a paged list; number counts from 0.
 */
open class PageEntity<T> : Serializable {
    var content: List<T>? = null
    var number: Int = 0
    var totalPages: Int = 0
}
