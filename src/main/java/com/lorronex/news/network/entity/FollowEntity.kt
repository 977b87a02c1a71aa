package com.lorronex.news.network.entity

/**
 * A user the signed-in user follows. Nothing reads its fields yet.
 */
class FollowEntity
