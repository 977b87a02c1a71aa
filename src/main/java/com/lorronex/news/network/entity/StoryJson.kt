package com.lorronex.news.network.entity

/**
 * The story a hot word links to: the story entity itself, under the name the hot-word entry uses.
 */
typealias StoryJson = NewsStoryEntity
