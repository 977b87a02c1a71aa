package com.lorronex.news.network.entity

/**
 * The user's point total.
 */
class IntegralEntity {
    var point: Int = 0
}
