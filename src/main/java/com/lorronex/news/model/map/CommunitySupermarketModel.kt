package com.lorronex.news.model.map

/**
 * A supermarket on the map; time is its opening hours.
 */
class CommunitySupermarketModel {
    var name: String? = null
    var address: String? = null
    var time: String? = null
}
