package com.lorronex.news.entity

import com.lorronex.news.network.entity.TabServiceData

/**
 * A group of public-affairs services.
 */
class AffairsEntity {
    var name: String? = null
    var services: List<TabServiceData.ServiceData>? = null
}
