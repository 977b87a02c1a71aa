/*
 * Receives per-action counters in snake_case fields that come in threes, a count, a score and a
 * times value, for praise, comment, collect, read, answer, share, subscribe and dynamic. Two
 * groups break the naming: comment pairs with discuss_count and subscribe with order_count, so
 * matching fields by a shared prefix misses them. SignItem holds one display row.
 */
package com.lorronex.news.network.entity

/**
 * The user's point counters per action; items is filled from them for display.
 */
class SignData {
    var praise_count: Int = 0
    var praise_score: Int = 0
    var praise_times: Int = 0
    var discuss_count: Int = 0
    var comment_score: Int = 0
    var comment_times: Int = 0
    var collect_count: Int = 0
    var collect_score: Int = 0
    var collect_times: Int = 0
    var read_count: Int = 0
    var read_score: Int = 0
    var read_times: Int = 0
    var answer_count: Int = 0
    var answer_score: Int = 0
    var answer_times: Int = 0
    var share_count: Int = 0
    var share_score: Int = 0
    var share_times: Int = 0
    var order_count: Int = 0
    var subscribe_score: Int = 0
    var subscribe_times: Int = 0
    var dynamic_count: Int = 0
    var dynamic_score: Int = 0
    var dynamic_times: Int = 0
    var items: ArrayList<SignItem>? = null

    class SignItem {
        var name: String? = null
        var score: Int = 0
        var times: Int = 0
        var sum: Int = 0
    }
}
