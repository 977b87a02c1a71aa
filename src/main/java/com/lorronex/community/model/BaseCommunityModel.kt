package com.lorronex.community.model

/**
 * 社区列表中的一项
 */
open class BaseCommunityModel
