package com.lorronex.news.model

import com.google.gson.annotations.SerializedName

/**
 * The fields of a collected article, parsed from its JSON.
 */
class CollectModel {
    var storyType: String? = null
    var contentType: String? = null
    var coverStyle: String? = null
    var source: String? = null
    var publishTime: String? = null
    @SerializedName("original")
    var isOriginal: Boolean = false
}
