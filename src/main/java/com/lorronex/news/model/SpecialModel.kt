package com.lorronex.news.model

import java.io.Serializable

/**
 * A special (a themed collection of stories) with its tabs.
 */
class SpecialModel : Serializable {
    var id: String? = null
    var title: String? = null
    var headUrl: String? = null
    var shareUrl: String? = null
    var context: String? = null
    var alias: String? = null
    var isUnshared: Boolean = false
    var columnModelList: List<NewsColumnModel>? = null
}
