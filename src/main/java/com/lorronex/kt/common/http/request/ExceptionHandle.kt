/*
 * Turns any Throwable into an AppException with a numeric code and a user-facing message, and
 * keeps an existing AppException as it is.
 */
package com.lorronex.kt.common.http.request

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * 把请求中抛出的异常转为带提示信息的 AppException
 */
object ExceptionHandle {

    /**
     * SocketTimeoutException is an IOException, so its branch must come before the IOException
     * branch to get 1002; HTTP errors keep their status as the code, e.g. 404.
     */
    fun handleException(e: Throwable): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code(), "网络错误（${e.code()}）")
        is SocketTimeoutException -> AppException(1002, "网络连接超时")
        is IOException -> AppException(1001, "网络连接失败，请检查网络")
        is JsonParseException, is JSONException -> AppException(1003, "数据解析错误")
        else -> AppException(1000, e.message ?: "未知错误")
    }
}
