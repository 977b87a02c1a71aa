/*
 * Groups medical institutions under a street's name; each entry gives one institution's name,
 * address and phone.
 */
package com.lorronex.news.model.map

/**
 * The medical institutions of a street.
 */
class CommunityMedicalModel {
    var name: String? = null
    var list: ArrayList<CommunityMedicalEntity>? = null

    class CommunityMedicalEntity {
        var name: String? = null
        var address: String? = null
        var tel: String? = null
    }
}
