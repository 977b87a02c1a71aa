package com.lorronex.news.model

import java.io.Serializable

/**
 * The latest app version; code is its version code.
 */
class AppVersionModel : Serializable {
    var code: Int = 0
}
