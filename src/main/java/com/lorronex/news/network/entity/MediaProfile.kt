package com.lorronex.news.network.entity

/**
 * A media account's profile: the Profile that a publisher carries, under the name MediaEntity uses.
 */
typealias MediaProfile = Profile
