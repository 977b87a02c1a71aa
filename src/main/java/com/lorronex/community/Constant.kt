/*
 * Holds the community module's route paths and its server-supplied parameters: commonParams is a
 * shared mutable map keyed by each CommonParamType's key, and getCommonParamString reads from it,
 * using the enum's default value when the server has not supplied one.
 */
package com.lorronex.community

/**
 * 社区模块的常量与服务端下发的通用参数
 */
object Constant {

    /**
     * 社区中由路由打开的页面
     */
    enum class ShowWindow(val path: String) {
        PUBLIC_POST_ATY("/community/post/public/aty")
    }

    /**
     * 通用参数：key 为服务端的参数名，detailValue 为服务端未给出时的取值
     */
    enum class CommonParamType(val key: String, val detailValue: String) {
        TOPIC_ALLOWED_MODIFICATION_TIME("topicAllowedModificationTime", "300")
    }

    /**
     * CommunityViewModel.getCommonParam 取得的参数
     */
    val commonParams = HashMap<String, String>()

    /**
     * E.g. while topicAllowedModificationTime is missing from the map the result is "300"; once it
     * is stored, the server's string is returned as is.
     */
    fun getCommonParamString(type: CommonParamType): String = commonParams[type.key] ?: type.detailValue
}
