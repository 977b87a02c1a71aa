package com.lorronex.kt.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Kotlin 页面的 ViewModel 基类，请求在 viewModelScope 中进行
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
