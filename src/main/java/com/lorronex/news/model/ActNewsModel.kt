/*
 * Holds the extra fields a news list item carries for an activity, on top of NewsModel's item
 * type.
 */
package com.lorronex.news.model

import com.lorronex.news.Constant

/**
 * An activity in a news list.
 */
class ActNewsModel(itemType: Int) : NewsModel(itemType) {
    var actType: Constant.NewsActivityType? = null
    var activityStatus: Constant.ActivityStatus? = null
    var participantCnt: Int = 0
    var bgImg: String? = null
    var finishTime: String? = null
}
