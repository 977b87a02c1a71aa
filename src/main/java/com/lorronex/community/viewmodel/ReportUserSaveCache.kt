/*
 * Hands the given result straight to the supplied cache-saving callback.
 */
package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

fun reportUserSaveCache(
    saveCache: (AppResult<Any?>) -> Unit,
    result: AppResult<Any?>,
) {
    saveCache(result)
}
