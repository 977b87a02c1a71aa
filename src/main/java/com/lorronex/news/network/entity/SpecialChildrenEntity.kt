package com.lorronex.news.network.entity

/**
 * A sub-column of a special.
 */
class SpecialChildrenEntity(var uuid: String? = null, var name: String? = null)
