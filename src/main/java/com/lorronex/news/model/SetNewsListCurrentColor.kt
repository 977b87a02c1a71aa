package com.lorronex.news.model

/**
 * The event that tells a news list the colour of its current banner slide.
 */
class SetNewsListCurrentColor {
    var columnIds: ArrayList<String>? = null
    var columnId: String? = null
    var currentBannerPosition: Int = 0
    var color: String? = null
}
