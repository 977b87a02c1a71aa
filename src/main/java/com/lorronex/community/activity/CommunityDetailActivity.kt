package com.lorronex.community.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCommunityDetailBinding
import com.lorronex.community.fragment.CommunityPostListFragment
import com.lorronex.community.fragment.CommunityPostListFragment.Companion.showPosts
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * 圈子（community_id）的名称、公告与帖子
 */
@Route(path = "/main/communityCircleDetail")
class CommunityDetailActivity : BaseActivity<CommunityViewModel, ActivityCommunityDetailBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_community_detail)

    override fun initData() {
        val circleId = intent.getStringExtra("community_id").orEmpty()
        mViewModel.request({ getCircle(circleId) }) {
            findViewById<TextView>(R.id.tv_name)!!.text = it?.name
            findViewById<TextView>(R.id.tv_intro)!!.text = it?.notice
        }
        showPosts(CommunityPostListFragment.CIRCLE_ID to circleId)
    }
}
