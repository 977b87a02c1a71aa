package com.lorronex.news.model

/**
 * A level of the region codes (0 district, 1 city); value is a region code prefix.
 */
class LocationCodeModel {
    var type: Int = 0
    var data: List<LocationCodeItemModel>? = null

    class LocationCodeItemModel {
        var value: String? = null
    }
}
