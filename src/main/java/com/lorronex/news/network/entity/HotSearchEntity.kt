/*
 * Holds one hot-search entry: display order, type, word, uuid and its story data.
 */
package com.lorronex.news.network.entity

class HotSearchEntity(var displayOrder:Int,var type:String,var word:String,var uuid:String,var storyJson: StoryJson)
