package com.lorronex.news.network.entity

/**
 * The latest app version (check_update). Nothing reads its fields yet.
 */
class AppVersionData
