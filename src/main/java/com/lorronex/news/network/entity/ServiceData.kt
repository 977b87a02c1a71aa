package com.lorronex.news.network.entity

/**
 * A service tile as the services page shows it.
 */
class ServiceData {
    var id: String? = null
    var name: String? = null
    var url: String? = null
    var iconPath: String? = null
    var urlType: String? = null
    var order: Int = 0
    @set:JvmName("setIsAuthentication")
    var isAuthentication: String? = null
}
