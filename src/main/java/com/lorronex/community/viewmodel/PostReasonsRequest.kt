/*
 * Loads the post reasons into the shared postReason list, using a cached copy when one is
 * available and calling the API otherwise. The local update writes to the list only when it gets a
 * SUCCESS result whose data is a non-null list, and it replaces the whole list. On a cache hit the
 * function returns at once. Otherwise it sends a start result and turns the response type and
 * result code into a ResultData. It saves the transformed result through mSaveCache and ends with
 * finish.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lorronex.community.model.postReason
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

suspend fun postReasonsRequest(action: RequestAction<Any?>) {
    fun update(data: ResultData<*>) {
        // 存到本地
        if (data.requestStatus == RequestStatus.SUCCESS) {
            // Clearing before adding makes a successful result replace the list rather than append
            // to it, while null data leaves the old entries in place.
            if (data.data as List<*>? != null) {
                postReason.clear()
                postReason.addAll(data.data as List<CommunityReasonsEntity>)
            }
        }
    }

    // Wraps the result's data, or null, with ResultData.complete and sends it through update, so
    // whether the list changes depends on the status that complete sets.
    fun finish(result: AppResult<*>?) {
        update(ResultData.complete(result?.resultData))
    }

    // 先从复用里拿（如果有）
    action.mLoadCache?.invoke()?.let { res ->
        MutableLiveData(
            res.value!!.resultData
        ).map { ResultData.success(it, true) }.value?.let { result ->
            update(result)
            // A cache hit skips both the start result and the network call; mLoadCache must return
            // a LiveData that already holds a value, since the value is read with !!.
            return
        }
    }

    update(ResultData.start<Any?>())

    // ExceptionHandle turns any exception from the API call into a response, so failures reach the
    // error branch instead of escaping.
    val response = try {
        ApiResponse.create(action.api?.invoke())
    } catch (e: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(e))
    }
    when (response) {
        is ApiEmptyResponse -> {
            finish(null)
            return
        }
        is ApiSuccessResponse -> {
            val result = action.transformer?.invoke(response.body)

            //异步保存缓存
            result?.let {
                // This save runs for any non-null result before its code is checked, and
                // withContext suspends here until the save returns.
                action.mSaveCache?.let { save ->
                    withContext(Dispatchers.IO) { save(it) }
                }
            }
            // For example, a null transformer gives a null result and a null code, which falls
            // through to else and yields AppException(-100, null); codes -1 and 488888888 both
            // become error code -1.
            val data = when (result?.code) {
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
            // Runs after the success or error update and passes the same result's data wrapped as
            // complete.
            finish(result)
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", "$response")
            update(ResultData.error<Any?>(response.exception))
            finish(null)
        }
    }
}
