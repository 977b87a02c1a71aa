package com.lorronex.news.utils

/**
 * Small helpers for user data.
 */
object DataUtil {
    /**
     * The nickname, or for a user without one "用户" and the last six characters of the user id.
     */
    fun resetNullNickname(nickname: String?, uuid: String): String =
        if (nickname.isNullOrEmpty()) "用户" + uuid.takeLast(6) else nickname
}
