/*
 * Mutable image record; url defaults to empty, width and height to 0.
 */
package com.lorronex.community.model

/**
 * 帖子中的图片，宽高未知时为 0
 */
class ImageModel {
    var url: String = ""
    var width: Int = 0
    var height: Int = 0
}
