/*
 * Suspends while sending the given ReportModel to the community API's reportPost and returns its
 * AppResult.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.ReportModel
import com.lorronex.community.net.communityApiService
import com.lorronex.kt.common.http.base.AppResult

suspend fun reportPostCall(model: ReportModel): AppResult<Any> {
    return communityApiService().reportPost(model)
}
