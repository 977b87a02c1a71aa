/*
 * Mutable circle record; uuid defaults to empty, memberNum to 0, and text fields to null.
 */
package com.lorronex.community.model

/**
 * 圈子：isManager 表示当前用户是它的管理员
 */
class CircleModel {
    var uuid: String = ""
    var name: String? = null
    var notice: String? = null
    var memberNum: Int = 0
    var isManager: Boolean = false
}
