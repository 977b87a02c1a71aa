package com.lorronex.kt.common.config

/**
 * 页面的数据绑定配置：布局
 */
class DataBindingConfig(val layoutId: Int)
