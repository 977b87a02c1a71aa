/*
 * Suspends while fetching the list of community report reasons from the API service, passing type
 * "1".
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.CommunityReasonsEntity
import com.lorronex.kt.common.http.base.AppResult

suspend fun getReasonsType1(): AppResult<List<CommunityReasonsEntity>> {
    return communityApiService().getReasons("1")
}
