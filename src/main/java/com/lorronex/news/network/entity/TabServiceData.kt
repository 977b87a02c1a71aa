/*
 * Groups two nested holders: ServiceData is one service tile, a class apart from the top-level
 * ServiceData, with appid and imageUrl where that one has id and iconPath; ServiceType carries a
 * value.
 */
package com.lorronex.news.network.entity

/**
 * Services of a tab, with their types.
 */
class TabServiceData {
    class ServiceData {
        var appid: String? = null
        var name: String? = null
        var note: String? = null
        var imageUrl: String? = null
        var url: String? = null
        var urlType: String? = null
        var order: Int = 0
    }

    class ServiceType {
        var value: String? = null
    }
}
