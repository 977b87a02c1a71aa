/*
 * Holds one request's settings as nullable lambdas set from a builder block; api(block) only
 * assigns the api property, which enables the api { } syntax.
 */
package com.lorronex.kt.common.http.request

import androidx.lifecycle.LiveData
import com.lorronex.kt.common.http.base.AppResult

/**
 * 一次请求的配置：api { } 给出接口调用；mLoadCache 读缓存，mSaveCache 存缓存；
 * transformer 把接口返回转为 AppResult，默认接口直接返回 AppResult
 */
class RequestAction<ResultType> {

    var api: (suspend () -> Any?)? = null

    var mLoadCache: (() -> LiveData<AppResult<ResultType>>)? = null

    var mSaveCache: ((AppResult<ResultType>) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    var transformer: ((Any?) -> AppResult<ResultType>?)? = { it as AppResult<ResultType>? }

    fun api(block: suspend () -> Any?) {
        api = block
    }
}
