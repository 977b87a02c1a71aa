/*
 * onCreateView returns a RecyclerView built in code instead of an inflated layout. A CommentVM
 * taken from this fragment's ViewModelProvider loads the comments for the article id found in the
 * arguments, and each page posted on its listEvent is appended to the adapter. articleId accepts
 * either of two argument keys, so both detail pages and CommentDialogFragment can host it.
 */
package com.lorronex.news.fragment.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.CommentVM;

import java.io.Serializable;

/**
 * 稿件的评论列表（参数 param 为 NewsModel，或 param_detail 为 NewsDetailModel）：评论人、内容与时间
 */
@Route(path = "/comment/list/fgt")
public class BaseCommentFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Every row is a NewsModel whose getCommentData() supplies name, content and creation
        // time; an item without comment data throws in convert.
        BaseQuickAdapter<NewsModel, BaseViewHolder> adapter = new BaseQuickAdapter<NewsModel, BaseViewHolder>(R.layout.item_detail_comment) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NewsModel item) {
                holder.setText(R.id.tv_name, item.getCommentData().getName())
                        .setText(R.id.tv_content, item.getCommentData().getContext())
                        .setText(R.id.tv_time, item.getCommentData().getCreateTime());
            }
        };
        list.setAdapter(adapter);
        CommentVM vm = new ViewModelProvider(this).get(CommentVM.class);
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed
        // while the fragment-scoped view model lives on.
        vm.listEvent.observe(getViewLifecycleOwner(), page -> {
            // Null pages are skipped; addData appends, so pages accumulate in arrival order.
            if (page != null) {
                adapter.addData(page);
            }
        });
        // Asks for comments of type article; the id is null when neither argument holds a matching
        // model.
        vm.refreshData("article", articleId());
        return list;
    }

    private String articleId() {
        // requireArguments throws IllegalStateException without a Bundle; a NewsModel under
        // PARAM_KEY wins over a NewsDetailModel under PARAM_KEY_DETAIL, and anything else yields
        // null.
        Serializable news = requireArguments().getSerializable(BaseDetailFragment.PARAM_KEY);
        Serializable detail = requireArguments().getSerializable(BaseDetailFragment.PARAM_KEY_DETAIL);
        return news instanceof NewsModel ? ((NewsModel) news).getId() : detail instanceof NewsDetailModel ? ((NewsDetailModel) detail).getId() : null;
    }
}
