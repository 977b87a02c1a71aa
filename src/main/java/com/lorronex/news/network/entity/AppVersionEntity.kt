package com.lorronex.news.network.entity

/**
 * The releases of the app for a site. Nothing reads its fields yet.
 */
class AppVersionEntity
