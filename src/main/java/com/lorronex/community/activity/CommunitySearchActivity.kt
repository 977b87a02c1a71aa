/*
 * Searches posts by keyword and passes circleId along with it. On start it fetches hot search
 * terms and shows the first one as the input hint. The search tap sends the typed text, or the
 * hint when the input is blank, to the post list.
 */
package com.lorronex.community.activity

import android.view.View
import android.widget.EditText
import com.lorronex.community.R
import com.lorronex.community.databinding.ActivityCommunitySearchBinding
import com.lorronex.community.fragment.CommunityPostListFragment
import com.lorronex.community.fragment.CommunityPostListFragment.Companion.showPosts
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * 按关键词搜索帖子（circleId 不为空时只搜该圈子），输入框提示热搜词
 */
open class CommunitySearchActivity : BaseActivity<CommunityViewModel, ActivityCommunitySearchBinding>() {

    /**
     * Open so that a subclass can supply a circle id; this class passes null.
     */
    open val circleId: String? = null

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_community_search)

    override fun initView() {
        val keyword = findViewById<EditText>(R.id.et_keyword)!!
        mViewModel.request({ getHotSearch() }) { keyword.hint = it?.firstOrNull() }
        findViewById<View>(R.id.tv_search)!!.setOnClickListener {
            // Example: input "  " with hint "abc" searches "abc"; with no hint it searches an
            // empty string.
            val text = keyword.text.toString().ifBlank { keyword.hint?.toString().orEmpty() }
            showPosts(CommunityPostListFragment.CIRCLE_ID to circleId, CommunityPostListFragment.KEYWORD to text)
        }
    }
}
