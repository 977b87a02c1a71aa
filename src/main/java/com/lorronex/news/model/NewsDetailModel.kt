/*
 * Carries what the detail page reads for one article, as plain mutable fields that can be filled
 * one by one. The credit getters all go through names(), which merges one or more credit lists
 * into a single string, so each getter only chooses which lists to merge and in what order.
 */
package com.lorronex.news.model

import com.lorronex.news.Constant
import com.lorronex.news.network.entity.NewsStoryEntity
import java.io.Serializable

/**
 * An article as its detail page shows it, built from a story. The credit lists (authors, editors,
 * reporters, ...) are also given as names joined with "、".
 */
class NewsDetailModel : Serializable {
    var id: String? = null
    var type: Constant.ArticleType? = null
    var isPreview: Boolean = false
    var isEncryption: Boolean = false
    var title: String? = null
    var htmlTitle: String? = null
    var content: String? = null
    var source: String? = null
    var createdTime: String? = null
    var leadinLine: String? = null
    var subtitle: String? = null
    var pageName: String? = null
    var readNumber: Int = 0
    var shareUrl: String? = null
    var shareDescription: String? = null
    var shareIcon: String? = null
    var channelId: String? = null
    /**
     * These annotations fix the Java accessor names as getaColumnID and setaColumnID, so Java
     * callers use those names rather than the ones Kotlin would generate.
     */
    @get:JvmName("getaColumnID")
    @set:JvmName("setaColumnID")
    var aColumnID: String? = null
    var linkUrl: String? = null
    var linkTargetId: String? = null
    var isMedia: Boolean = false
    var mediaCode: String? = null
    var isNoShare: Boolean = false
    var isNoComment: Boolean = false
    var imageUrl: String? = null
    var mediaUrl: String? = null
    var liveStartTime: String? = null
    var tag: String? = null
    var videoEntity: NewsStoryEntity.VideoEntity? = null
    var fileList: List<NewsStoryEntity.AttachedFile>? = null
    var covers: List<NewsImageModel>? = null
    var imageModels: List<NewsImageModel>? = null
    var audioChildren: List<NewsDetailModel>? = null
    var children: List<NewsDetailModel>? = null
    var author: List<AuthorModel>? = null
    var executiveEditors: List<AuthorModel>? = null
    var editors: List<AuthorModel>? = null
    var reporters: List<AuthorModel>? = null
    var photoReporters: List<AuthorModel>? = null
    var videoReporters: List<AuthorModel>? = null
    var correspondents: List<AuthorModel>? = null
    var cartographerReporters: List<AuthorModel>? = null
    var proofreaderReporters: List<AuthorModel>? = null

    /**
     * Empty when author is null or holds no named entries.
     */
    fun getAuthorName(): String = names(author)

    /**
     * Executive editors come first, then editors, and a name found in both lists appears once.
     */
    fun getEditorsName(): String = names(executiveEditors, editors)

    /**
     * Merges text, photo and video reporters into one line, in that order.
     */
    fun getAllReporters(): String = names(reporters, photoReporters, videoReporters)

    fun getCartographerName(): String = names(cartographerReporters)

    fun getProofreaderName(): String = names(proofreaderReporters)

    fun getCorrespondentsName(): String = names(correspondents)

    /**
     * The same names as getCorrespondentsName.
     */
    fun getCorrespondentName(): String = getCorrespondentsName()

    /**
     * Skips null lists, null or empty names and repeated names, and keeps first-seen order. For
     * example, [A, B] and [B, C] give "A、B、C", and lists that are all null give an empty string.
     */
    private fun names(vararg lists: List<AuthorModel>?): String =
        lists.filterNotNull().flatten().mapNotNull { it.name }.filter { it.isNotEmpty() }.distinct().joinToString("、")
}
