/*
 * Pixel values use the system display density; getDp rounds to nearest, e.g. 3 dp at density 2.75
 * gives 8.25 + 0.5, truncated to 8.
 */
package com.lorronex.kt.common.ext

import android.content.res.Resources

/**
 * dp 换算为像素
 */
fun getDpf(value: Int): Float = value * Resources.getSystem().displayMetrics.density

fun getDp(value: Int): Int = (getDpf(value) + 0.5f).toInt()

val Int.dp: Int
    @JvmName("intToDp") get() = getDp(this)
