/*
 * A named, serializable group holding the services listed under its title.
 */
package com.lorronex.news.model

import java.io.Serializable

data class ServiceListModel (
    val name: String,
    val value: String,
    val index: Int,
    val services: List<ServicesEntity>
) : Serializable
