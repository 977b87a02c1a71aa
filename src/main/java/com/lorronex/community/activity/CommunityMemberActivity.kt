/*
 * Lists a circle's members. The id comes from the "circle_id" extra, the view model fetches the
 * members, and the result replaces the adapter's list.
 */
package com.lorronex.community.activity

import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R
import com.lorronex.community.adapter.TextItemAdapter
import com.lorronex.community.databinding.ActivityCommunityMemberBinding
import com.lorronex.community.model.AuthorModel
import com.lorronex.community.viewmodel.CommunityViewModel
import com.lorronex.kt.common.base.BaseActivity
import com.lorronex.kt.common.config.DataBindingConfig

/**
 * 圈子（circle_id）的成员
 */
class CommunityMemberActivity : BaseActivity<CommunityViewModel, ActivityCommunityMemberBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_community_member)

    override fun initData() {
        // Each member becomes a row with the nickname as its title and the introduction below it.
        val adapter = TextItemAdapter<AuthorModel> { it.nickName to it.introduction }
        // The adapter is attached before the request, so rows appear whenever the reply arrives.
        findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter
        mViewModel.request({ getCircleMembers(intent.getStringExtra("circle_id").orEmpty()) }) { adapter.setList(it) }
    }
}
