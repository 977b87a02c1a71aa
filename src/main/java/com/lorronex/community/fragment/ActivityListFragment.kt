package com.lorronex.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R
import com.lorronex.community.adapter.TextItemAdapter
import com.lorronex.community.model.ActivityModel
import com.lorronex.community.viewmodel.CommunityViewModel

/**
 * 社区活动列表：isMine 为当前用户参加的活动，keyword 不为空时为搜索结果；title 为列表标题
 */
class ActivityListFragment(
    val type: Int, private val isMine: Boolean, private val title: String, private val keyword: String? = null
) : Fragment(R.layout.fragment_activity_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_title)!!.text = title
        val adapter = TextItemAdapter<ActivityModel> { it.title to it.time }
        view.findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter
        val viewModel = ViewModelProvider(this)[CommunityViewModel::class.java]
        viewModel.activityMine = isMine
        viewModel.keyword = keyword
        viewModel.activityList.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.getActivityList(0)
    }
}
