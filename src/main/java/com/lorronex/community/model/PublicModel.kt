package com.lorronex.community.model

/**
 * 发帖页（activity_community_post_public）的布局变量 publicModel
 */
class PublicModel
