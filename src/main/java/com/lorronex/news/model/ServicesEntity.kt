/*
 * One serializable service entry. Its name, imageUrl, urlType, url and miniAppId drive how
 * ServiceAdapter shows and opens it.
 */
package com.lorronex.news.model

import java.io.Serializable

data class ServicesEntity (
    val appid: String,
    val type: String,
    val name: String,
    val imageName: String,
    val imageUrl: String,
    val urlType: String,
    val url: String,
    val order: Int,
    val note: String,
    val shared: Boolean,
    val starLevel: String,
    val miniAppId: String,
    val sideSlip: Boolean
) : Serializable
