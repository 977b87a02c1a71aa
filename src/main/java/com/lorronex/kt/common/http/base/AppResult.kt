/*
 * Gson fills this from the response body, mapping "message" to resultMessage and "data" to
 * resultData; resultCode is an alias for code.
 */
package com.lorronex.kt.common.http.base

import com.google.gson.annotations.SerializedName

/**
 * 接口返回的统一结构：{"code":0,"message":"...","data":...}
 */
class AppResult<T>(
    val code: Int,
    @SerializedName("message") val resultMessage: String?,
    @SerializedName("data") val resultData: T?
) {
    val resultCode: Int
        get() = code
}
