package com.lorronex.news.network.entity

/**
 * A collected article: jsonUrl holds the article fields as JSON, coverUrl its cover images as a JSON list.
 */
class CollectEntity {
    var itemId: String? = null
    var title: String? = null
    var jsonUrl: String? = null
    var coverUrl: String? = null
}
