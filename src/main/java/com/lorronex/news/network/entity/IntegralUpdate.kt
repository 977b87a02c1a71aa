package com.lorronex.news.network.entity

/**
 * The point total after points were added.
 */
class IntegralUpdate {
    var point: Int = 0
}
