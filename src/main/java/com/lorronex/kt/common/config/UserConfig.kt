/*
 * userInfo has no backing field, so each access reads and parses the stored object again; isLogin
 * is true exactly when that read returns non-null.
 */
package com.lorronex.kt.common.config

import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.Constant
import com.lorronex.coremodel.utils.RxDataStoreUtil

/**
 * 登录用户：登录时以 JSON 保存在 DataStore 的 APP_LOGIN_USER_INFO，退出登录时删除
 */
val userInfo: UserInfoModel?
    get() = RxDataStoreUtil.getRxDataStoreUtil().getObject(Constant.PRIVACY_USERINFO, UserInfoModel::class.java)

fun isLogin(): Boolean = userInfo != null
