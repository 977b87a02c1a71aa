package com.lorronex.community.model

/**
 * 圈子公告：圈子 id 与公告内容
 */
class PostNoticeEntity(val circleId: String, val content: String)
