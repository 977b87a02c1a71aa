package com.lorronex.news.entity

import java.io.Serializable

/**
 * A service that opens a web page.
 */
class ServiceItemModel : Serializable {
    var name: String? = null
    var url: String? = null
}
