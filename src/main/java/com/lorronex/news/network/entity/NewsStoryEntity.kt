/*
 * Maps one story from server JSON into a mutable object that implements Serializable, together
 * with its nested media, author, column, link, card and attachment types. Each nested class
 * implements Serializable as well, because Java serialization writes the whole object graph and
 * throws NotSerializableException at the first field whose type does not. Fields absent from the
 * JSON stay null, or 0 and false for the primitive ones.
 */
package com.lorronex.news.network.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One story as the server sends it in lists and details. storyType with contentType picks the
 * article type, coverStyle the list layout. Open, so that a style card item can stand for a story.
 */
open class NewsStoryEntity : Serializable {
    var id: String? = null
    var title: String? = null
    var storyType: String? = null
    var contentType: String? = null
    /**
     * Primitive, so a story whose JSON has no coverStyle reads as 0 rather than null.
     */
    var coverStyle: Int = 0
    var coverImages: List<CoverImage>? = null
    var covers: List<CoverImage>? = null
    var images: List<CoverImage>? = null
    var videos: List<VideoEntity>? = null
    var audios: List<AudioEntity>? = null
    var authors: List<Author>? = null
    var executiveEditors: List<Author>? = null
    var editors: List<Author>? = null
    var reporters: List<Author>? = null
    var correspondents: List<Author>? = null
    var contributors: List<Author>? = null
    var source: String? = null
    var publishTime: String? = null
    var linkUrl: String? = null
    var url: String? = null
    var content: String? = null
    var leadinLine: String? = null
    var subtitle: String? = null
    var htmlTitle: String? = null
    var keywords: List<String>? = null
    var channelId: String? = null
    var columnId: String? = null
    var columnIds: ArrayList<String>? = null
    var columnName: String? = null
    var column: Column? = null
    var properties: PropertiesEntity? = null
    var live: LiveEntity? = null
    var liveId: String? = null
    var linkTargetId: String? = null
    var linkTarget: LinkTarget? = null
    var styleCard: StyleCard? = null
    var mpsPublisher: MediaEntity? = null
    var readArticle: Int = 0
    /**
     * Gson reads the JSON key original into this field; without the annotation it would look for a
     * key named isOriginal and the flag would stay false.
     */
    @SerializedName("original")
    var isOriginal: Boolean = false
    var attachedFiles: List<AttachedFile>? = null
    var editorRecommends: List<EditorRecommendsEntity>? = null

    class CoverImage : Serializable {
        var url: String? = null
        var type: String? = null
        var comment: String? = null
        var tags: List<String>? = null
    }

    class VideoEntity : Serializable {
        var url: String? = null
        var firstFrameUrl: String? = null
        /**
         * Primitive Long, so a video without a duration reads as 0.
         */
        var duration: Long = 0
        var width: Int = 0
        var height: Int = 0
    }

    class AudioEntity : Serializable {
        var filename: String? = null
        var url: String? = null
        var firstFrameUrl: String? = null
    }

    class Author : Serializable {
        var name: String? = null
        /**
         * The role flags are independent of each other, so one author can carry several roles;
         * each defaults to false.
         */
        var isPhotoReporter: Boolean = false
        var isVideoReporter: Boolean = false
        var isCartographer: Boolean = false
        var isProofreader: Boolean = false
    }

    class Column : Serializable {
        var uuid: String? = null
        var code: String? = null
        var storyContent: Int = 0
    }

    class LinkTarget : Serializable {
        var uuid: String? = null
        var iconUrl: String? = null
        var comment: String? = null
        var alias: String? = null
        /**
         * A link target can carry its own stories, so the structure nests: a story holds a target
         * whose stories can hold targets again, and serialization follows the whole chain.
         */
        var storyList: List<NewsStoryEntity>? = null
    }

    class StyleCard : Serializable {
        var displayType: String? = null
        var itemType: String? = null
        var icon: String? = null
        var items: List<StyleCardItem>? = null
    }

    class AttachedFile : Serializable {
        var type: String? = null
        var url: String? = null
        var title: String? = null
    }

    class EditorRecommendsEntity : Serializable {
        var id: String? = null
        var title: String? = null
        var url: String? = null
    }
}
