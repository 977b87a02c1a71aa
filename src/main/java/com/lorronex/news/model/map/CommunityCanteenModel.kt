package com.lorronex.news.model.map

/**
 * The community canteens of a street; mealtime names the meals served (早, 中, 晚).
 */
class CommunityCanteenModel {
    var name: String? = null
    var list: ArrayList<CommunityCanteenEntity>? = null

    class CommunityCanteenEntity {
        var name: String? = null
        var address: String? = null
        var priceRange: String? = null
        var mealtime: String? = null
    }
}
