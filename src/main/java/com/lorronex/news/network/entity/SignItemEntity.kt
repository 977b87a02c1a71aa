package com.lorronex.news.network.entity

/**
 * One day of the weekly sign-in. Nothing reads its fields yet.
 */
class SignItemEntity
