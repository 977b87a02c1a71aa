package com.lorronex.community.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCircleUserDetailBinding
import com.lorronex.community.fragment.CommunityPostListFragment
import com.lorronex.community.fragment.CommunityPostListFragment.Companion.showPosts
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * 社区用户（target_id）的名称、简介与帖子
 */
@Route(path = "/circle/user/detail")
class CircleUserDetailActivity : BaseActivity<CommunityViewModel, ActivityCircleUserDetailBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_circle_user_detail)

    override fun initData() {
        val userId = intent.getStringExtra("target_id").orEmpty()
        mViewModel.request({ getUser(userId) }) {
            findViewById<TextView>(R.id.tv_name)!!.text = it?.nickName
            findViewById<TextView>(R.id.tv_intro)!!.text = it?.introduction
        }
        showPosts(CommunityPostListFragment.USER_ID to userId)
    }
}
