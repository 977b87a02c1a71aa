/*
 * Works the same way as the post request, but fills the shared userReason list. A usable cached
 * value ends the call with a success result marked true. A network call first sends a start
 * result, then either an error or a success built from the transformer's AppResult, and always
 * finishes with a complete result.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lorronex.community.model.userReason
import com.lorronex.community.net.entiy.CommunityReasonsEntity
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.ApiEmptyResponse
import com.lorronex.kt.common.http.request.ApiErrorResponse
import com.lorronex.kt.common.http.request.ApiResponse
import com.lorronex.kt.common.http.request.ApiSuccessResponse
import com.lorronex.kt.common.http.request.AppException
import com.lorronex.kt.common.http.request.ExceptionHandle
import com.lorronex.kt.common.http.request.RequestAction
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userReasonsRequest(action: RequestAction<Any?>) {
    fun update(data: ResultData<*>) {
        // 存到本地
        if (data.requestStatus == RequestStatus.SUCCESS) {
            if (data.data as List<*>? != null) {
                // A null list here keeps the previous user reasons, and a non-null list, even an
                // empty one, replaces them all.
                userReason.clear()
                userReason.addAll(data.data as List<CommunityReasonsEntity>)
            }
        }
    }

    fun finish(result: AppResult<*>?) {
        // The data from the result, or null when none exists, is passed on as a complete
        // ResultData to the same update check.
        update(ResultData.complete(result?.resultData))
    }

    // 先从复用里拿（如果有）
    action.mLoadCache?.invoke()?.let { res ->
        MutableLiveData(
            res.value!!.resultData
        ).map { ResultData.success(it, true) }
            .value?.let { result ->
                update(result)
                // The return exits userReasonsRequest itself, because the enclosing let is inline.
                return
            }
    }

    update(ResultData.start<Any?>())

    val response = try {
        // When action.api is null, null is passed to ApiResponse.create, which decides which
        // response type comes back.
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    when (response) {
        is ApiEmptyResponse -> {
            finish(null)
            // An empty response sends no error, only the complete result with null data.
            return
        }
        is ApiSuccessResponse -> {
            val result = action.transformer?.invoke(response.body)

            //异步保存缓存
            result?.let {
                // The result is saved even when its code later turns it into an error.
                action.mSaveCache?.let { save ->
                    withContext(Dispatchers.IO) { save(it) }
                }
            }
            val data = when (result?.code) {
                // Only these three codes count as success; in this branch result is non-null,
                // because its code matched.
                0, 200, 400392099 -> {
                    ResultData.success(
                        result!!.resultData,
                        false
                    )
                }

                -1, 488888888 -> {
                    ResultData.error(AppException(-1, result?.resultMessage))
                }
                else -> {
                    // When resultCode is null, the code falls back to -100.
                    ResultData.error(
                        AppException(
                            result?.resultCode ?: -100,
                            result?.resultMessage
                        )
                    )
                }
            }

            //正常返回则更新缓存
            update(data)
            finish(result)
        }
        is ApiErrorResponse -> {
            // Logs the whole response before the exception is wrapped as an error result.
            Log.e("出错数据", "$response")
            update(ResultData.error<Any?>(response.exception))
            finish(null)
        }
    }
}
