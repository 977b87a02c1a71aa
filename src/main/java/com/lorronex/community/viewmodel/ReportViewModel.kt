/*
 * Runs community requests (loading report reasons, posting a circle notice, reporting a post or a
 * user) through one coroutine helper, simpleRequestData, which each method calls with a
 * RequestAction built from its api block. The helper reports every request to a callback as START,
 * then SUCCESS or ERROR, then COMPLETE, unless a cached value is delivered first. The callbacks
 * show a long toast on ERROR and, on SUCCESS, post to one of two LiveData fields for the UI to
 * observe.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorronex.community.model.PostNoticeEntity
import com.lorronex.community.model.ReportModel
import com.lorronex.community.net.communityApiService
import com.lorronex.community.utils.toastLong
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
import com.lorronex.kt.common.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Set to true after a notice is posted; nothing here ever sets it to false.
     */
    var postNoticeResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shared by reportPost and reportUser and given the status name "SUCCESS", so an observer
     * cannot tell which report finished.
     */
    var repostResult: MutableLiveData<String> = MutableLiveData()


    /**
     * Starts two independent requests, argument 2 for user-report reasons and 1 for post-report
     * reasons; they may finish in either order, and only an ERROR status has any effect.
     */
    fun getReasons() {
        //举报用户原因
        simpleRequestData<Any>({
            api {
                communityApiService().reasonsApi(2)
            }
        }) {
            if (it.requestStatus == RequestStatus.ERROR) {
                toastLong(it.error?.errorMsg)
            }
        }
        //举报动态原因
        simpleRequestData<Any>({
            api {
                communityApiService().reasonsApi(1)
            }
        }) {
            if (it.requestStatus == RequestStatus.ERROR) {
                toastLong(it.error?.errorMsg)
            }
        }


    }

    fun finishEditNotice(result: String, circleId: String) {
        simpleRequestData<Any>({
            api {
                // circleId is passed both as the first argument and inside the PostNoticeEntity
                // together with the notice text.
                communityApiService().postNotice(circleId, PostNoticeEntity(circleId, result))
            }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> postNoticeResult.postValue(true)
                RequestStatus.ERROR -> toastLong(it.error?.errorMsg)
                else -> {}
            }
        }
    }

    fun reportPost(model: ReportModel) {
        simpleRequestData<Any>({
            api {
                communityApiService().reportPost(model)
            }
        }) {
            when (it.requestStatus) {
                // postValue hands the value to the main thread, so observers see it only after
                // this callback returns.
                RequestStatus.SUCCESS -> repostResult.postValue(it.requestStatus.name)
                RequestStatus.ERROR -> toastLong(it.error?.errorMsg)
                else -> {}
            }
        }
    }

    fun reportUser(model: ReportModel) {
        simpleRequestData<Any>({
            api {
                communityApiService().reportUser(model)
            }
        }) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> repostResult.postValue(it.requestStatus.name)
                RequestStatus.ERROR -> toastLong(it.error?.errorMsg)
                else -> {}
            }
        }

    }
}

/**
 * 封装接口数据请求的过程：先读缓存，再请求接口，按返回码分发结果，最后通知完成
 */
private inline fun <ResultType> BaseViewModel.simpleRequestData(
    crossinline block: RequestAction<ResultType>.() -> Unit,
    crossinline onResult: (ResultData<ResultType>) -> Unit
) {
    val action = RequestAction<ResultType>().apply(block)
    viewModelScope.launch {
        // A non-null cached value whose mapped LiveData value is non-null is delivered as success
        // with the cache flag true, and the coroutine returns before START, the network call and
        // COMPLETE.
        val cache = action.mLoadCache?.invoke()
        if (cache != null) {
            val cacheData = MutableLiveData(cache.value!!.resultData).map {
                ResultData.success(it, true)
            }
            if (cacheData.value != null) {
                onResult(cacheData.value!!)
                return@launch
            }
        }
        onResult(ResultData.start())
        // ExceptionHandle turns any exception from the api block into an error response, so it
        // does not escape the coroutine.
        val response = try {
            ApiResponse.create(action.api?.invoke())
        } catch (e: Throwable) {
            ApiResponse.create(ExceptionHandle.handleException(e))
        }
        val result: AppResult<ResultType>?
        when (response) {
            is ApiEmptyResponse -> result = null
            is ApiSuccessResponse -> {
                result = action.transformer?.invoke(response.body)
                if (result != null) {
                    // The cache is written on the IO dispatcher before the result is dispatched,
                    // whatever its code.
                    action.mSaveCache?.let {
                        withContext(Dispatchers.IO) {
                            it(result)
                        }
                    }
                }
                // For example, code 488888888 becomes an AppException with code -1, while an
                // unlisted code uses resultCode, or -100 when the transformer returned null.
                when (result?.code) {
                    // 这些返回码都视为请求成功
                    0, 200, 400392099 -> onResult(ResultData.success(result!!.resultData, false))
                    -1, 488888888 -> onResult(ResultData.error(AppException(-1, result?.resultMessage)))
                    else -> onResult(
                        ResultData.error(AppException(result?.resultCode ?: -100, result?.resultMessage))
                    )
                }
            }
            is ApiErrorResponse -> {
                Log.e("出错数据", response.toString())
                onResult(ResultData.error(response.exception))
                result = null
            }
        }
        // Sent on every network path, including after ERROR; resultData is null for empty and
        // error responses.
        onResult(ResultData.complete(result?.resultData))
    }
}
