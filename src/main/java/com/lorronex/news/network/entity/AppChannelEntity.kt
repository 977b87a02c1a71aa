package com.lorronex.news.network.entity

/**
 * The app channel configuration: global URLs and the theme (3 festival, 4 gray).
 */
class AppChannelEntity {
    var gobal: Gobal? = null
    var theme: Theme? = null

    class Gobal {
        var urls: Map<String, String>? = null
    }

    class Theme {
        var theme: Int = 0
    }
}
