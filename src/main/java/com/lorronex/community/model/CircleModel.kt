package com.lorronex.community.model

/**
 * 圈子
 */
class CircleModel {
    var uuid: String = ""
    var name: String? = null
    var notice: String? = null
    var memberNum: Int = 0
}
