/*
 * Shows a titled list of activities, each row built from an activity's title and time. The
 * secondary constructor packs its values into the arguments bundle, and private getters read them
 * back on every access. On view creation the fragment copies isMine and keyword into a
 * fragment-scoped CommunityViewModel. It then observes activityList into the adapter and requests
 * page 0.
 */
package com.lorronex.community.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R
import com.lorronex.community.adapter.TextItemAdapter
import com.lorronex.community.model.ActivityModel
import com.lorronex.community.viewmodel.CommunityViewModel

/**
 * 社区活动列表：isMine 为当前用户参加的活动，keyword 不为空时为搜索结果；title 为列表标题。
 * 参数放在 arguments 里，系统重建页面时仍在
 */
class ActivityListFragment() : Fragment(R.layout.fragment_activity_list) {

    constructor(type: Int, isMine: Boolean, title: String, keyword: String? = null) : this() {
        arguments = bundleOf("type" to type, "isMine" to isMine, "title" to title, "keyword" to keyword)
    }

    /**
     * requireArguments throws if the fragment was created through the no-arg constructor without
     * arguments being set.
     */
    val type get() = requireArguments().getInt("type")
    private val isMine get() = requireArguments().getBoolean("isMine")
    private val title get() = requireArguments().getString("title")
    /**
     * Null when the caller passed no keyword, which the bundle stores as a null string.
     */
    private val keyword get() = requireArguments().getString("keyword")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_title)!!.text = title
        val adapter = TextItemAdapter<ActivityModel> { it.title to it.time }
        view.findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter
        val viewModel = ViewModelProvider(this)[CommunityViewModel::class.java]
        // The filters are copied in before the load is requested, so the request below sees them.
        viewModel.activityMine = isMine
        viewModel.keyword = keyword
        // Observed with the view lifecycle, so a recreated view gets a fresh observer and the old
        // one is dropped.
        viewModel.activityList.observe(viewLifecycleOwner) { adapter.setList(it) }
        viewModel.getActivityList(0)
    }
}
