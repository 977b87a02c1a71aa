/*
 * Mutable message record with content and time both null by default.
 */
package com.lorronex.community.model

/**
 * 给当前用户的社区消息
 */
class MessageModel {
    var content: String? = null
    var time: String? = null
}
