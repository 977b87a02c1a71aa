/*
 * Post list fixed to one collect type passed as COLLECT_TYPE. While edit mode is on, tapping an
 * item asks the view model to cancel that collection by its list position; outside edit mode taps
 * do nothing here.
 */
package com.lorronex.community.fragment.collect

import android.view.View
import androidx.core.os.bundleOf
import com.lorronex.community.fragment.CommunityPostListFragment

/**
 * 当前用户收藏的 type 类帖子；编辑状态下点击帖子即取消收藏
 */
class CollectFragment() : CommunityPostListFragment() {

    private var isEdit = false

    constructor(type: Int) : this() {
        arguments = bundleOf(COLLECT_TYPE to type)
    }

    fun setEdit(edit: Boolean) {
        isEdit = edit
    }

    override fun initView(view: View) {
        super.initView(view)
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isEdit) mViewModel.cancelCollectPost(position)
        }
    }
}
