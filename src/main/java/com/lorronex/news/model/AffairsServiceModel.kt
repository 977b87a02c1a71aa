package com.lorronex.news.model

/**
 * A group of public-affairs services.
 */
class AffairsServiceModel {
    var title: String? = null
    var isShowMore: Boolean = false
    var data: List<AffairsModel>? = null
}
