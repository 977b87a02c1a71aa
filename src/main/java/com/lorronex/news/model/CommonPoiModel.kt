package com.lorronex.news.model

/**
 * A place shown in a list of places.
 */
class CommonPoiModel {
    var name: String? = null
    var image: String? = null
}
