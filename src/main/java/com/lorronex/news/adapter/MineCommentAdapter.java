/*
 * Binds each item of the user's comment list through its attached CommentData: the comment text,
 * its creation time turned into display text, and the title of the commented article.
 */
package com.lorronex.news.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.news.R;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;

import java.util.List;

/**
 * 我的评论：评论内容、时间，以及所评论的文章标题
 */
public class MineCommentAdapter extends BaseQuickAdapter<NewsModel, BaseViewHolder> {

    public MineCommentAdapter(int layoutResId, @Nullable List<NewsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsModel item) {
        // Read without a null check, so every item given to this adapter must carry comment data.
        CommentData comment = item.getCommentData();
        // The raw create time is parsed by getDateTime and then formatted by getTimeFormatText;
        // each setText returns the holder, which lets the calls chain.
        helper.setText(R.id.tv_content, comment.getContext())
                .setText(R.id.tv_time, DateUtil.getTimeFormatText(DateUtil.getDateTime(comment.getCreateTime())))
                .setText(R.id.tv_title, comment.getTitle());
    }
}
