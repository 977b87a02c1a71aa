/*
 * Card data extending NewsStoryEntity with its own name, image URLs, parentId and code.
 */
package com.lorronex.news.network.entity

class StyleCardItem(
    var uuid: String,
    var dataType:String,
    var name:String,
    var imgUrl:String,
    var coverImageUrl:String,
    var iconUrl:String,
    var parentId : String,
    var code: String):NewsStoryEntity()
