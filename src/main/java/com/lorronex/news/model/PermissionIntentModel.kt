package com.lorronex.news.model

/**
 * A permission and what it is used for.
 */
class PermissionIntentModel {
    var name: String? = null
    var content: String? = null
}
