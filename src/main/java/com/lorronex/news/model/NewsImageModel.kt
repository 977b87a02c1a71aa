package com.lorronex.news.model

import com.lorronex.news.Constant
import java.io.Serializable

/**
 * An image of a story, with its caption and aspect ratio.
 */
class NewsImageModel : Serializable {
    var imageUrl: String? = null
    var sourceUrl: String? = null
    var content: String? = null
    var proportion: String? = null
    var author: List<AuthorModel>? = null
    var imageRatioType: Constant.ImageRatioType? = null
}
