package com.lorronex.news.network.entity

/**
 * The counters of a story.
 */
class TimedGrowthEntity {
    var read_num: Int = 0
    var share_read_num: Int = 0
    var like_num: Int = 0
    var collect_num: Int = 0
    var share_num: Int = 0
}
