/*
 * Shows one circle whose id comes from the "community_id" extra. initData wires the search and
 * members taps to their screens and shows the post list under CIRCLE_ID. onResume fetches the
 * circle on every return and fills in the name, the member count and the notice. The notice tap
 * handler is rebuilt with each fetch. It opens the notice screen in edit mode only for a manager,
 * and it passes the latest notice text.
 */
package com.lorronex.community.activity

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCommunityDetailBinding
import com.lorronex.community.fragment.CommunityPostListFragment
import com.lorronex.community.fragment.CommunityPostListFragment.Companion.showPosts
import com.lorronex.community.utils.startCircleMemberActivity
import com.lorronex.community.utils.startCircleNoticeActivity
import com.lorronex.community.utils.startSearchCircleActivity
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * 圈子（community_id）的名称、公告（管理员可修改）、成员、圈内搜索与帖子
 */
@Route(path = "/main/communityCircleDetail")
class CommunityDetailActivity : BaseActivity<CommunityViewModel, ActivityCommunityDetailBinding>() {

    /**
     * Lazy, so the intent is read on first use; a missing extra yields an empty string rather than
     * null.
     */
    private val circleId by lazy { intent.getStringExtra("community_id").orEmpty() }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_community_detail)

    override fun initData() {
        findViewById<View>(R.id.tv_search)!!.setOnClickListener { startSearchCircleActivity(circleId) }
        findViewById<View>(R.id.tv_members)!!.setOnClickListener { startCircleMemberActivity(circleId) }
        showPosts(CommunityPostListFragment.CIRCLE_ID to circleId)
    }

    /**
     * 每次回到页面时重新读取圈子，显示修改后的公告
     */
    override fun onResume() {
        super.onResume()
        mViewModel.request({ getCircle(circleId) }) { circle ->
            findViewById<TextView>(R.id.tv_name)!!.text = circle?.name
            // A null circle or a null member count shows as "成员 0 人".
            findViewById<TextView>(R.id.tv_members)!!.text = "成员 ${circle?.memberNum ?: 0} 人"
            findViewById<TextView>(R.id.tv_intro)!!.apply {
                text = circle?.notice
                setOnClickListener {
                    // A null isManager counts as not a manager, so the type falls back to 0.
                    val type = if (circle?.isManager == true) CircleNoticeActivity.TYPE_EDIT else 0
                    startCircleNoticeActivity(type, circle?.notice.orEmpty(), circleId)
                }
            }
        }
    }
}
