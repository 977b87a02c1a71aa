package com.lorronex.news.model.map

/**
 * A culture or tourism place on the map; time is its opening hours.
 */
class CultureModel {
    var name: String? = null
    var address: String? = null
    var time: String? = null
}
