/*
 * Opened through its ARouter path with the user id in the target_id extra, the page requests that
 * user through CommunityViewModel, fills in the name and introduction when the result arrives, and
 * shows the user's posts in CommunityPostListFragment with the id passed as USER_ID. Sharing
 * copies the author into a ShareInfoModel and a UserInfoModel and hands both to
 * shareCircleUserView with the COMMUNITY_USER integral type.
 */
package com.lorronex.community.activity

import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.common.model.ShareInfoModel
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCircleUserDetailBinding
import com.lorronex.community.fragment.CommunityPostListFragment
import com.lorronex.community.fragment.CommunityPostListFragment.Companion.showPosts
import com.lorronex.community.model.AuthorModel
import com.lorronex.community.utils.shareCircleUserView
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * 社区用户（target_id）的名称、简介与帖子；分享此用户
 */
@Route(path = "/circle/user/detail")
class CircleUserDetailActivity : BaseActivity<CommunityViewModel, ActivityCircleUserDetailBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_circle_user_detail)

    override fun initData() {
        // A missing extra becomes "", which is still used for both the request and the post list.
        val userId = intent.getStringExtra("target_id").orEmpty()
        // The share button only gets its listener in this callback, so tapping it does nothing
        // until the user has loaded.
        mViewModel.request({ getUser(userId) }) { author ->
            findViewById<TextView>(R.id.tv_name)!!.text = author?.nickName
            findViewById<TextView>(R.id.tv_intro)!!.text = author?.introduction
            // With a null author the texts above are cleared and tapping share does nothing.
            findViewById<TextView>(R.id.tv_share)!!.setOnClickListener { share(author ?: return@setOnClickListener) }
        }
        // Runs at once, without waiting for the user request to finish.
        showPosts(CommunityPostListFragment.USER_ID to userId)
    }

    /**
     * 分享此用户，面板中可举报
     */
    private fun share(author: AuthorModel) {
        val shareInfo = ShareInfoModel().apply {
            // Both models take the same userId and nickName, so the shared item and the user
            // passed alongside it match.
            id = author.userId
            title = author.nickName
            content = author.introduction
            shareUrl = author.shareUrl
        }
        val user = UserInfoModel().apply {
            id = author.userId
            nickName = author.nickName
        }
        shareCircleUserView(NewsConsoleI.IntegralType.COMMUNITY_USER, this, shareInfo, user)
    }
}
