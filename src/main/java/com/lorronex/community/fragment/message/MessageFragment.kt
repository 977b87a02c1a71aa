/*
 * Lists messages, giving each row a message's content and time as its two texts. It passes
 * getMessages to the view model's request helper and puts the result into the adapter. The view
 * model is scoped to this fragment.
 */
package com.lorronex.community.fragment.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lorronex.community.R
import com.lorronex.community.adapter.TextItemAdapter
import com.lorronex.community.model.MessageModel
import com.lorronex.community.viewmodel.CommunityViewModel

/**
 * 当前用户的社区消息
 */
class MessageFragment : Fragment(R.layout.fragment_message) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = TextItemAdapter<MessageModel> { it.content to it.time }
        view.findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter
        // The request is made again on every view creation; there is no caching or paging.
        ViewModelProvider(this)[CommunityViewModel::class.java].request({ getMessages() }) { adapter.setList(it) }
    }
}
