package com.lorronex.news.model

/**
 * An entry of the side drawer: type "1" opens link as a web page, "2" the column whose id is link.
 */
class DrawerLayoutModel {
    var name: String? = null
    var link: String? = null
    var type: String? = null
    var imageUrl: String? = null
}
