package com.lorronex.news.network.entity

/**
 * An emoji package. Nothing reads its fields yet.
 */
class EmotionPackageEntity
