/*
 * Sends a report-user request described by a RequestAction and passes each stage through
 * notifyReportResult, which acts only on SUCCESS results by showing a toast and posting to
 * repostResult. If a cached result is present, it is used as a success and the call ends before
 * any network work. Otherwise the api call is wrapped in an ApiResponse, and a successful body is
 * transformed and saved to cache. Its business code then picks a success or an error, and a
 * complete result is emitted last.
 */
package com.lorronex.community.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.lorronex.community.utils.toastShort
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

/**
 * Function: 举报用户请求方法
 */
internal suspend fun ReportViewModel.reportUserRequest(requestAction: RequestAction<Any>) {
    // 仅在请求状态为成功时提示举报结果并通知页面
    fun notifyReportResult(resultData: ResultData<*>) {
        if (resultData.requestStatus == RequestStatus.SUCCESS) {
            // Non-null data shows the accepted-report toast; null data is treated as a repeat
            // submission.
            if (resultData.data != null) {
                toastShort("举报成功，我们会尽快核实处理")
            } else {
                toastShort("已举报，不能重复提交")
            }
            repostResult.postValue("")
        }
    }

    var appResult: AppResult<Any>? = null
    val cacheLiveData = requestAction.mLoadCache?.invoke() as LiveData<AppResult<Any>>?
    cacheLiveData?.let { liveData ->
        val cacheData = MutableLiveData(liveData.value!!.resultData).map {
            ResultData.success(it, true)
        }
        // 有可用的缓存数据时直接使用缓存结果，不再发起请求
        cacheData.value?.let {
            notifyReportResult(it)

            return
        }
    }

    val requestData = ResultData.start<Any>()
    notifyReportResult(requestData)

    var apiResponse: ApiResponse<Any>
    try {
        val response = requestAction.api?.invoke()
        apiResponse = ApiResponse.create(response)
    } catch (ex: Throwable) {
        // Any thrown error becomes an error response, so failures take the ApiErrorResponse branch
        // instead of escaping this function.
        apiResponse = ApiResponse.create(ExceptionHandle.handleException(ex))
    }
    appResult = when (apiResponse) {
        is ApiEmptyResponse -> {
            null
        }

        is ApiSuccessResponse -> {
            requestAction.transformer?.invoke(apiResponse.body)?.also {
                // The cache is written on the IO dispatcher only when the transformer returns a
                // non-null result.
                requestAction.mSaveCache?.apply { withContext(Dispatchers.IO) { invoke(it) } }
            }
        }
        is ApiErrorResponse -> {
            Log.e("出错数据", "$apiResponse")
            val requestData2 = ResultData.error<Any>(apiResponse.exception)
            notifyReportResult(requestData2)
            null
        }
    }


    // 仅对成功返回的响应按业务码处理
    if (apiResponse is ApiSuccessResponse) {
        when (appResult?.code) {
            // For example, code 200 yields a success marked as not coming from cache.
            0, 200, 400392099 -> {
                val requestData = ResultData.success(appResult!!.resultData, false)
                notifyReportResult(requestData)
            }
            -1, 488888888 -> {
                val errorData = ResultData.error<Any>(AppException(-1, appResult?.resultMessage))
                notifyReportResult(errorData)
            }
            else -> {
                // A missing resultCode falls back to -100.
                val errorData1 = ResultData.error<Any>(AppException(appResult?.resultCode ?: -100, appResult?.resultMessage))
                notifyReportResult(errorData1)
            }
        }
    }

    // Sent on every non-cached path; its data is null after an empty or error response.
    val requestFinish = ResultData.complete(appResult?.resultData)
    notifyReportResult(requestFinish)
}
