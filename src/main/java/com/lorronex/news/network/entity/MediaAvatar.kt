package com.lorronex.news.network.entity

import java.io.Serializable

/**
 * A media account's avatar image.
 */
class MediaAvatar(var url: String? = null) : Serializable
