package com.lorronex.news.model

import java.io.Serializable

/**
 * An author, reporter, editor or user shown with a story.
 */
class AuthorModel : Serializable {
    var id: String? = null
    var name: String? = null
    var authorAvatar: String? = null
    var imageUrl: String? = null
    var context: String? = null
    var isFollow: Boolean = false
}
