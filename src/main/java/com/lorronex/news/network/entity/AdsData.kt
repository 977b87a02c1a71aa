package com.lorronex.news.network.entity

/**
 * A group of ads; content is the image URL, weight an integer as text.
 */
class AdsData {
    var ads: List<AdsItem>? = null

    class AdsItem {
        var id: String? = null
        var adId: String? = null
        var name: String? = null
        var content: String? = null
        var linkUrl: String? = null
        var adLinkType: String? = null
        var weight: String? = null
    }
}
