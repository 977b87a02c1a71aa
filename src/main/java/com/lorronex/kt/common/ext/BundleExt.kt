package com.lorronex.kt.common.ext

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * 键值对数组转为 Bundle
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle? = bundleOf(*this)
