/*
 * Immutable topic node that carries a display order, links to a parent by parentId and nests child
 * entries.
 */
package com.lorronex.news.network.entity

class SpecialEntity(
    val uuid: String,
    val name: String,
    val code: String,
    val type: Int,
    val parentId: String,
    val displayOrder: Int,
    val coverImageUrl: String,
    val iconUrl: String,
    val children: List<SpecialChildrenEntity>,
    val url: String,
    val comment: String,
    val alias: String,
    val unshared: Boolean
)
