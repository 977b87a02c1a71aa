package com.lorronex.news.model

/**
 * A service of a public-affairs group; type is the group's code.
 */
class AffairsModel(var type: Int, var name: String?, var note: String?, var imageUrl: String?, var url: String?)
