/*
 * Immutable snapshot passed at each request stage; the companion factories fill only the fields
 * each stage uses and leave the rest at their defaults.
 */
package com.lorronex.kt.common.http.request

/**
 * 请求过程中交给页面的状态：开始、成功（数据，是否来自缓存）、失败、结束
 */
class ResultData<T>(
    val requestStatus: RequestStatus,
    val data: T? = null,
    val isFromCache: Boolean = false,
    val error: AppException? = null
) {
    companion object {
        fun <T> start(): ResultData<T> = ResultData(RequestStatus.START)

        fun <T> success(data: T?, isFromCache: Boolean): ResultData<T> =
            ResultData(RequestStatus.SUCCESS, data, isFromCache)

        /**
         * An error carries no data, and only success can set isFromCache to true.
         */
        fun <T> error(error: AppException): ResultData<T> = ResultData(RequestStatus.ERROR, error = error)

        fun <T> complete(data: T?): ResultData<T> = ResultData(RequestStatus.COMPLETE, data)
    }
}
