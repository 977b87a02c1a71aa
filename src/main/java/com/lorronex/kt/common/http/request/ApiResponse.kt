/*
 * Three outcomes of a call, built by the two create overloads: an AppException gives
 * ApiErrorResponse, a null body gives ApiEmptyResponse, and any other body gives
 * ApiSuccessResponse.
 */
package com.lorronex.kt.common.http.request

/**
 * 接口调用的结果：无数据、成功（body）或失败（exception）
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: AppException): ApiResponse<T> = ApiErrorResponse(error)

        fun <T> create(body: T?): ApiResponse<T> =
            if (body == null) ApiEmptyResponse() else ApiSuccessResponse(body)
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val exception: AppException) : ApiResponse<T>()
