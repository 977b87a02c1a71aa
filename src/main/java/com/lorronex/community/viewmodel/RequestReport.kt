/*
 * Sends a report through a RequestAction and turns each stage into toasts and a repostResult
 * update. A loaded cache whose mapped value is non-null ends the call before any request is made.
 * Otherwise action.api runs, its outcome is wrapped as an ApiResponse, and a success body is
 * turned into an AppResult by action.transformer, saved through mSaveCache and sorted by its code.
 * Each stage builds a ResultData; a SUCCESS status shows one of two short toasts, chosen by
 * whether its data is null, and posts an empty string to repostResult.
 */
package com.lorronex.community.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.lorronex.community.utils.toastLong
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
 * Runs the report request and shows its outcome as a toast, a failure with its message.
 */
suspend fun ReportViewModel.requestReport(action: RequestAction<Any?>) {
    // The cast assumes the loaded holder wraps an AppResult, and the !! throws if its value is
    // null. Once the mapped value is non-null the function returns here whatever its status, so no
    // network call is made.
    action.mLoadCache?.invoke()?.let {
        val appResult = it.value!! as AppResult<Any?>

        val cacheRD = MutableLiveData(appResult.resultData).map(ReportUserMapper::apply)
        if (cacheRD.value != null) {
            val cacheResultData = cacheRD.value!!
            if (cacheResultData.requestStatus == RequestStatus.SUCCESS) {
                if (cacheResultData.data != null) {
                    "举报成功，我们会尽快核实处理".toastShort()
                } else {
                    "已举报，不能重复提交".toastShort()
                }
                repostResult.postValue("")
            }
            return
        }
    }
    val startRD = ResultData.start<Any>()
    if (startRD.requestStatus == RequestStatus.SUCCESS) {
        if (startRD.data != null) {
            "举报成功，我们会尽快核实处理".toastShort()
        } else {
            "已举报，不能重复提交".toastShort()
        }
        repostResult.postValue("")
    }

    // Any Throwable from the api call is converted by ExceptionHandle and wrapped, so a failure
    // comes back as an ApiResponse instead of propagating; a null api gives create a null result.
    val requestRD: ApiResponse<Any?> = try {
        val result = action.api?.invoke()
        ApiResponse.create(result)
    } catch (t: Throwable) {
        ApiResponse.create(ExceptionHandle.handleException(t))
    }

    var appResult: AppResult<Any?>? = null

    // An empty response does nothing here, leaving appResult null so the completion stage gets
    // null data.
    when (requestRD) {
        is ApiEmptyResponse -> {
        }
        is ApiSuccessResponse -> {
            val successResult = requestRD.body

            // With no transformer appResult stays null, so its code is null and the else branch
            // below reports a fallback code of -100 with a null message.
            appResult = action.transformer?.invoke(successResult)
            // The result is saved on Dispatchers.IO before its code is checked, so results with
            // failure codes are cached too.
            appResult?.let { newAppResult ->
                action.mSaveCache?.let { saveCache ->
                    withContext(Dispatchers.IO) { saveCache.invoke(newAppResult) }
                }
            }
            when (appResult?.code) {
                // These three codes count as success; the resultData is rewrapped with false as
                // the second argument, where ReportUserMapper passes true.
                0, 200, 400392099 -> {
                    val successRD = appResult?.resultData
                    val newRD = ResultData.success<Any?>(successRD, false)
                    if (newRD.requestStatus == RequestStatus.SUCCESS) {
                        if (newRD.data != null) {
                            "举报成功，我们会尽快核实处理".toastShort()
                        } else {
                            "已举报，不能重复提交".toastShort()
                        }
                        repostResult.postValue("")
                    }
                }
                -1, 488888888 -> {
                    // For these two codes the error always carries -1 as its code, together with
                    // appResult's resultMessage.
                    val newRD =
                        ResultData.error<Any?>(AppException(-1, appResult?.resultMessage))
                    if (newRD.requestStatus == RequestStatus.SUCCESS) {
                        if (newRD.data != null) {
                            "举报成功，我们会尽快核实处理".toastShort()
                        } else {
                            "已举报，不能重复提交".toastShort()
                        }
                        repostResult.postValue("")
                    } else if (newRD.requestStatus == RequestStatus.ERROR) {
                        toastLong(newRD.error?.errorMsg)
                    }
                }
                else -> {
                    // Any other code keeps appResult's resultCode, falling back to -100 when
                    // appResult or its resultCode is null.
                    val newRD = ResultData.error<Any?>(
                        AppException(
                            appResult?.resultCode ?: -100,
                            appResult?.resultMessage
                        )
                    )
                    if (newRD.requestStatus == RequestStatus.SUCCESS) {
                        if (newRD.data != null) {
                            "举报成功，我们会尽快核实处理".toastShort()
                        } else {
                            "已举报，不能重复提交".toastShort()
                        }
                        repostResult.postValue("")
                    } else if (newRD.requestStatus == RequestStatus.ERROR) {
                        toastLong(newRD.error?.errorMsg)
                    }
                }
            }
        }
        is ApiErrorResponse -> {
            // Logs the whole error response before its exception is turned into an error
            // ResultData.
            Log.e("出错数据", requestRD.toString())
            val errorResultData = ResultData.error<Any?>(requestRD.exception)
            if (errorResultData.requestStatus == RequestStatus.SUCCESS) {
                if (errorResultData.data != null) {
                    "举报成功，我们会尽快核实处理".toastShort()
                } else {
                    "已举报，不能重复提交".toastShort()
                }
                repostResult.postValue("")
            } else if (errorResultData.requestStatus == RequestStatus.ERROR) {
                toastLong(errorResultData.error?.errorMsg)
            }
        }
    }

    // Runs after every network branch, including an empty response, with appResult's resultData,
    // or null when none was produced.
    val completeRD = ResultData.complete<Any?>(appResult?.resultData)
    if (completeRD.requestStatus == RequestStatus.SUCCESS) {
        if (completeRD.data != null) {
            "举报成功，我们会尽快核实处理".toastShort()
        } else {
            "已举报，不能重复提交".toastShort()
        }
        repostResult.postValue("")
    }
}
