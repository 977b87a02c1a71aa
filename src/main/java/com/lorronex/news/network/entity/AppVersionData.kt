package com.lorronex.news.network.entity

/**
 * The latest app version (check_update); code is its version code.
 */
class AppVersionData {
    var code: Int = 0
}
