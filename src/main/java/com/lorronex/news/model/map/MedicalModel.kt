package com.lorronex.news.model.map

/**
 * A service organization on the map.
 */
class MedicalModel {
    var name: String? = null
    var address: String? = null
    var tel: String? = null
}
