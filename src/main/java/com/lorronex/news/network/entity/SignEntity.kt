package com.lorronex.news.network.entity

/**
 * The result of a sign-in. Nothing reads its fields yet.
 */
class SignEntity
