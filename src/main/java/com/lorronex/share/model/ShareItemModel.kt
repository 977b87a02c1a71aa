package com.lorronex.share.model

import com.lorronex.share.Constant

/**
 * One item of a share sheet. status is its state (1 selects the icon, e.g. "already topped");
 * isCircle is the icon's corner radius in px, or -1 for a round icon.
 */
class ShareItemModel @JvmOverloads constructor(
    val type: Constant.ShareType,
    var name: String,
    val icon: Int,
    var status: Int = 0,
    val isCircle: Int = -1
)
