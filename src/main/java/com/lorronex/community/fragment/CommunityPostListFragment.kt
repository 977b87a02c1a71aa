/*
 * Post list that copies its filter arguments into the view model, then shows the refresh and list
 * views from its layout. initView registers both views before calling the base initView so the
 * refresh listeners attach. The first load is a refresh started from lazyLoadData, which the base
 * runs on the first resume.
 */
package com.lorronex.community.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.lorronex.community.R
import com.lorronex.community.databinding.FragmentCommunityDetailListBinding
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.config.DataBindingConfig
import com.lorronex.kt.common.ext.dividerInset
import com.lorronex.kt.common.ext.getDp

/**
 * 圈子、用户或搜索结果的帖子列表：参数 circleId、userId、keyword、collectType 筛选帖子
 */
open class CommunityPostListFragment :
    BaseCommunityListFragment2<CommunityViewModel, FragmentCommunityDetailListBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_community_detail_list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.circleId = arguments?.getString(CIRCLE_ID)
        mViewModel.userId = arguments?.getString(USER_ID)
        mViewModel.keyword = arguments?.getString(KEYWORD)
        // A missing key reads as -1, and any negative value becomes null so no collection filter
        // is sent. For example, 2 passes through while -1 becomes null. Null arguments leave all
        // four filters null.
        mViewModel.collectType = arguments?.getInt(COLLECT_TYPE, -1)?.takeIf { it >= 0 }
    }

    override fun initView(view: View) {
        setViewRefresh(view.findViewById(R.id.refresh)!!)
        setViewRv(view.findViewById(R.id.rlv_list)!!)
        // Must follow the two setters, since the base initView reads viewRefresh.
        super.initView(view)
        viewRv.adapter = mAdapter
        // Dividers are inset by 16 dp.
        viewRv.dividerInset(margin = getDp(16))
    }

    override fun lazyLoadData() = tryToRefresh()

    companion object {
        const val CIRCLE_ID = "circleId"
        const val USER_ID = "userId"
        const val KEYWORD = "keyword"
        const val COLLECT_TYPE = "collectType"

        /**
         * 在页面的 fl_posts 中显示按 filters 筛选的帖子
         */
        fun FragmentActivity.showPosts(vararg filters: Pair<String, Any?>) {
            // Every pair is put into the bundle as given, so keys should be the constants above to
            // be read back in onCreate.
            val fragment = CommunityPostListFragment().apply { arguments = bundleOf(*filters) }
            // replace removes whatever fragment is already in fl_posts.
            supportFragmentManager.beginTransaction().replace(R.id.fl_posts, fragment).commit()
        }
    }
}
