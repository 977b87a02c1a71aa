package com.lorronex.news.network.entity

/**
 * The emoji settings. Nothing reads its fields yet.
 */
class EmotionPackageInitEntity
