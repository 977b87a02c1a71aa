package com.lorronex.news.model

import java.io.Serializable

/**
 * A column as the app shows it in tabs, menus and lists. canBeMove and canBeHide are "1" or "0".
 */
class NewsColumnModel : Serializable {
    var id: String? = null
    var title: String? = null
    var code: String? = null
    var type: String? = null
    var parentId: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var children: List<NewsColumnModel>? = null
    var contentShowType: Int = 0
    var canBeMove: String? = null
    var canBeHide: String? = null
    var hide: String? = null
    var apporder: Int = 0
    var order: Int = 0
    var isFollow: Boolean = false
    var isNoShare: Boolean = false

    /**
     * The column's name: its title.
     */
    fun getName(): String? = title
}
