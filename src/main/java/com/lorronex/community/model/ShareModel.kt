package com.lorronex.community.model

import java.io.Serializable

/**
 * 网页页面的分享参数
 */
class ShareModel : Serializable
