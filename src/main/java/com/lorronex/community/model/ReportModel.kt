/*
 * Mutable report body; every field defaults to empty, including platform.
 */
package com.lorronex.community.model

/**
 * 举报：contentType 为举报原因的 uuid，itemId、itemTitle 为被举报的帖子或用户
 */
class ReportModel {
    var contentType: String = ""
    var itemId: String = ""
    var itemTitle: String = ""
    var platform: String = ""
}
