/*
 * Reuses the post search screen and reads circleId from the "circle_id" extra on each access.
 */
package com.lorronex.community.activity

/**
 * 在一个圈子（CIRCLE_ID）中搜索帖子
 */
class SearchCircleActivity : CommunitySearchActivity() {

    override val circleId: String?
        get() = intent.getStringExtra(CIRCLE_ID)

    companion object {
        const val CIRCLE_ID = "circle_id"
    }
}
