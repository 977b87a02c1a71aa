/*
 * Mutable activity record; id defaults to empty, title and time to null.
 */
package com.lorronex.community.model

/**
 * 社区活动
 */
class ActivityModel {
    var id: String = ""
    var title: String? = null
    var time: String? = null
}
