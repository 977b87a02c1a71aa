package com.lorronex.news.model.map

/**
 * A business service place on the map; time is its opening hours.
 */
class BusinessModel {
    var name: String? = null
    var address: String? = null
    var time: String? = null
}
