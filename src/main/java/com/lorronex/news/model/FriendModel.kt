package com.lorronex.news.model

/**
 * Topics of the community.
 */
class FriendModel {
    class SubjectModel {
        var name: String? = null
    }
}
