package com.lorronex.kt.common.http.request

/**
 * 请求失败：错误码与提示信息
 */
class AppException(val errorCode: Int, val errorMsg: String?) : Exception(errorMsg)
