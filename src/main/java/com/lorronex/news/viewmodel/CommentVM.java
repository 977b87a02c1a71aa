/*
 * Loads pages of comments for the list base class and sends comment likes. load picks a request by
 * its first parameter and the current pageNo, runs it through NewsDetailsViewModel.request,
 * converts the page with NewsModelFactory.getDiscussList and passes its data to onLoadListSuccess.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.CommentPageEntity;
import com.lorronex.news.utils.NewsModelFactory;

import io.reactivex.Observable;

import com.lorronex.common.http.BaseResponse;

/**
 * 评论：评论点赞与取消，以及稿件的评论（load("article", 稿件 id)）、“我的评论”（load("mine", …)）和“回复我的”
 * （load("replyMine")）列表
 */
public class CommentVM extends BaseListViewModel<NewsModel> {
    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public CommentVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load(String... params) {
        // No parameters give an empty kind, which, like any unknown kind, loads the user's own
        // comments.
        String kind = params.length > 0 ? params[0] : "";
        // The article kind needs a second parameter; load("article") alone throws
        // ArrayIndexOutOfBoundsException.
        String articleId = "article".equals(kind) ? params[1] : null;
        Observable<BaseResponse<CommentPageEntity>> call = articleId != null ? mNetWorkModel.getCommentList(articleId, pageNo)
                : "replyMine".equals(kind) ? mNetWorkModel.getReplyMine(pageNo) : mNetWorkModel.getMineComment(pageNo);
        // articleId is null for both user lists; the failure handler does nothing here.
        NewsDetailsViewModel.request(this, call,
                page -> onLoadListSuccess(NewsModelFactory.getFactory().getDiscussList(page, articleId).getData()), () -> { });
    }

    public void submitCommentLikes(CommentData data, String articleId) {
        // Both like calls ignore the reply and any failure; liked is true here and false in
        // removeCommentLikes.
        NewsDetailsViewModel.request(this, mNetWorkModel.likeComment(data.getId(), articleId, true), like -> { }, () -> { });
    }

    public void removeCommentLikes(CommentData data, String articleId) {
        NewsDetailsViewModel.request(this, mNetWorkModel.likeComment(data.getId(), articleId, false), like -> { }, () -> { });
    }
}
