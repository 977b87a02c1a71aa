/*
 * Lists circles, giving each row the circle's name and notice as its two texts. It passes
 * getFollowCircles to the view model's request helper and hands the resulting list to the adapter.
 * The view model is scoped to this fragment, so each instance makes its own request.
 */
package com.lorronex.community.fragment.follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R
import com.lorronex.community.adapter.TextItemAdapter
import com.lorronex.community.model.CircleModel
import com.lorronex.community.viewmodel.CommunityViewModel

/**
 * 当前用户关注的圈子
 */
class FollowCircleFragment : Fragment(R.layout.fragment_follow_circle) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = TextItemAdapter<CircleModel> { it.name to it.notice }
        view.findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter
        // The request runs on every view creation; results land only through this callback, not
        // through LiveData.
        ViewModelProvider(this)[CommunityViewModel::class.java].request({ getFollowCircles() }) { adapter.setList(it) }
    }
}
