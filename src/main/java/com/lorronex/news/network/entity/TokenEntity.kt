package com.lorronex.news.network.entity

/**
 * An access token.
 */
class TokenEntity {
    var token: String? = null
}
