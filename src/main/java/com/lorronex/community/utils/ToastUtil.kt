/*
 * Toast helpers that drop null or empty messages and post every toast to the main looper, so they
 * can be called from any thread. They use the context from Utils rather than an activity.
 */
package com.lorronex.community.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.lorronex.common.utils.Utils

/**
 * 提示：可在任意线程调用，空内容不提示
 */
fun toastShort(message: String?) = toast(message, Toast.LENGTH_SHORT)

/**
 * Both toastShort functions would compile to the same static JVM signature, so this one is
 * renamed.
 */
@JvmName("toastShortOf")
fun String.toastShort() = toastShort(this)

fun toastLong(message: String?) = toast(message, Toast.LENGTH_LONG)

private fun toast(message: String?, duration: Int) {
    if (message.isNullOrEmpty()) return
    // A new main-looper Handler per call; the toast is shown later, not before this returns.
    Handler(Looper.getMainLooper()).post { Toast.makeText(Utils.getContext(), message, duration).show() }
}
