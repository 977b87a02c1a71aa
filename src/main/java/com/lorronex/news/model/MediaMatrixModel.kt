package com.lorronex.news.model

/**
 * The media matrix column: its cover image.
 */
class MediaMatrixModel {
    var coverImageUrl: String? = null
}
