package com.lorronex.news.utils

/**
 * The user a community account is registered for. Nothing fills its fields yet.
 */
class UserInfoRegisterModel
