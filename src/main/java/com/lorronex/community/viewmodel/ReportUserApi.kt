package com.lorronex.community.viewmodel

import com.lorronex.community.model.ReportModel
import com.lorronex.community.net.communityApiService

/**
 * Function: 举报用户API
 */
internal suspend fun reportUserApi(model: ReportModel) =
    communityApiService().reportUser(model)
