package com.lorronex.news.network.entity

/**
 * A column of the column tree. position 9 hides it; children have the same shape.
 */
class ColumnData {
    var uuid: String? = null
    var name: String? = null
    var code: String? = null
    var position: Int = 0
    var displayOrder: Int = 0
    var type: String? = null
    var contentShowType: Int = 0
    var iconUrl: String? = null
    var parentId: String? = null
    var adcode: String? = null
    var children: List<ColumnData>? = null
}
