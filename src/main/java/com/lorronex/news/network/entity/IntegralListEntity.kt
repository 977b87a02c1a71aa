package com.lorronex.news.network.entity

/**
 * The points of the point tasks and today's points.
 */
class IntegralListEntity {
    var taskPoint: SignData? = null
    var todayPoint: Int = 0
}
