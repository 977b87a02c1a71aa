/*
 * Mutable report reason; uuid and content default to empty and isChecked to false.
 */
package com.lorronex.community.net.entiy

/**
 * 举报原因；isChecked 为举报页中的选中状态
 */
class CommunityReasonsEntity {
    var uuid: String = ""
    var content: String = ""
    var isChecked: Boolean = false
}
