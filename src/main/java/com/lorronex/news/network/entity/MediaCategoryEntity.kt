package com.lorronex.news.network.entity

/**
 * A category of media accounts; top-level categories have no parent id.
 */
class MediaCategoryEntity {
    var uuid: String? = null
    var name: String? = null
    var parentId: String? = null
}
