/*
 * Wraps any raw result in a success ResultData, passing true as the second argument.
 */
package com.lorronex.community.viewmodel

import androidx.arch.core.util.Function

import com.lorronex.kt.common.http.request.ResultData

object ReportUserMapper : Function<Any?, ResultData<Any>> {
    override fun apply(result: Any?): ResultData<Any> {
        return ResultData.success<Any>(result, true)
    }

}
