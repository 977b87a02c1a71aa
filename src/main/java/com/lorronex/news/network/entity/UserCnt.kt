package com.lorronex.news.network.entity

/**
 * The follow and fan counts of a user. Nothing reads its fields yet.
 */
class UserCnt
