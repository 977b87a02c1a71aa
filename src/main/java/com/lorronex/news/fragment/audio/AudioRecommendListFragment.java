/*
 * initData builds a RecyclerView in code, fills a BaseQuickAdapter from the inherited
 * detailModel's audio children using the item_detail_comment row layout, and adds the list to the
 * inflated root. Tapping a row only sends a local broadcast; whatever plays the audio has to
 * listen for it.
 */
package com.lorronex.news.fragment.audio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentAudioRecommendListBinding;
import com.lorronex.news.model.NewsDetailModel;

import java.util.ArrayList;

/**
 * 音频详情页的节目单（参数 param_detail）：点一条，音频页播放这一条（广播 broadcast_audio_play，position 为序号）
 */
@Route(path = "/audio/detail/recommend/list/fgt")
public class AudioRecommendListFragment extends BaseDetailFragment<FragmentAudioRecommendListBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_audio_recommend_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The children are copied into a new ArrayList so adapter edits leave the model's list
        // alone; a null model or null children give an empty list.
        BaseQuickAdapter<NewsDetailModel, BaseViewHolder> adapter = new BaseQuickAdapter<NewsDetailModel, BaseViewHolder>(R.layout.item_detail_comment,
                detailModel == null || detailModel.getAudioChildren() == null ? new ArrayList<>() : new ArrayList<>(detailModel.getAudioChildren())) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NewsDetailModel item) {
                // Only the title is filled in; the row's other views keep what the layout gives
                // them.
                holder.setText(R.id.tv_content, item.getTitle());
            }
        };
        // position is the adapter position, which equals the index in audioChildren because the
        // copy keeps their order and nothing here adds or removes rows; LocalBroadcastManager
        // delivers only within this process, to receivers registered for the same action string.
        adapter.setOnItemClickListener((a, view, position) -> LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(new Intent("broadcast_audio_play").putExtra("position", position)));
        list.setAdapter(adapter);
        ((ViewGroup) binding.getRoot()).addView(list);
    }
}
