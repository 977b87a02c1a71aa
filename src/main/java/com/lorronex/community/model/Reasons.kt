/*
 * Two top-level mutable lists, one for post reasons and one for user reasons. They are shared
 * process-wide and start empty, so readers see nothing until something fills them.
 */
package com.lorronex.community.model

import com.lorronex.community.net.entiy.CommunityReasonsEntity

/**
 * 举报帖子与举报用户的原因，进入社区时从服务端取得
 */
val postReason: MutableList<CommunityReasonsEntity> = mutableListOf()

val userReason: MutableList<CommunityReasonsEntity> = mutableListOf()
