package com.lorronex.news.model.map

/**
 * A school on the map.
 */
class SchoolModel {
    var name: String? = null
    var address: String? = null
    var schoolType: String? = null
    var tel: String? = null
}
