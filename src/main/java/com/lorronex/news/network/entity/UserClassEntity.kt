package com.lorronex.news.network.entity

/**
 * The user's title. Nothing reads its fields yet.
 */
class UserClassEntity
