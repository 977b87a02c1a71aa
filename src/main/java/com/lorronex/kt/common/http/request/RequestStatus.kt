/*
 * Stages of a request reported through ResultData, from START to COMPLETE.
 */
package com.lorronex.kt.common.http.request

enum class RequestStatus {
    START, SUCCESS, ERROR, COMPLETE
}
