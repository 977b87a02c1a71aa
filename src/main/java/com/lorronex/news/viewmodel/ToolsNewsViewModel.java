/*
 * Extends the story detail view model with the toolbar state of a story: like and collect flags,
 * comment count and plain-text description, plus actions that change them and a comment dialog.
 * Every request goes through the inherited request helper, and most results pass through
 * setIfShown. Checks set shownId, so their late answers are dropped once another story has been
 * asked for. Write actions leave shownId alone, and their results land only while their story is
 * still the shown one. Posting a comment ends by reloading the count.
 */
package com.lorronex.news.viewmodel;

import android.app.AlertDialog;
import android.app.Application;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.Constant;
import com.lorronex.news.model.CollectModel;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.NewDiscussData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.NewsZanCountEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 稿件底部工具栏与短视频页：点赞、收藏、评论数与评论窗口
 */
public class ToolsNewsViewModel extends CompoDetailViewModel {
    public SingleLiveEvent<NewsZanCountEntity> mZanEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<NewDiscussData> mDisscussEvent = new SingleLiveEvent<>();
    /**
     * 是否已点赞、已收藏；未知时为 null
     */
    public MutableLiveData<Boolean> mZanStatusEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> mCollectEvent = new MutableLiveData<>();
    /**
     * 稿件正文的纯文本（短视频的描述）
     */
    public SingleLiveEvent<String> mContentEvent = new SingleLiveEvent<>();

    public ToolsNewsViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNewsZanDetail(String id) {
        // Like counts bypass setIfShown and do not set shownId, so an answer for an older story
        // still reaches mZanEvent.
        request(this, mNetWorkModel.getNewsZan(id), mZanEvent::setValue, () -> { });
    }

    public void checkZan(String id) {
        shownId = id;
        // The server reports the state as an integer; only 1 counts as liked, and null or any
        // other value reads as not liked.
        request(this, mNetWorkModel.checkLike(id), liked -> setIfShown(id, mZanStatusEvent, liked != null && liked == 1), () -> { });
    }

    public void getCommentCnt(String id) {
        shownId = id;
        request(this, mNetWorkModel.getCommentCnt(id), count -> {
            NewDiscussData data = new NewDiscussData();
            // A null count becomes 0, so the page gets a number rather than null.
            data.setTotal(count == null ? 0 : count);
            setIfShown(id, mDisscussEvent, data);
        }, () -> { });
    }

    public void checkCollect(String id) {
        shownId = id;
        request(this, mNetWorkModel.checkCollect(id), collected -> setIfShown(id, mCollectEvent, collected != null && collected == 1), () -> { });
    }

    public void getNewsDetail(String id) {
        shownId = id;
        // The full story is fetched only for its description: Html.fromHtml strips the markup and
        // the text is trimmed, while a missing story or content yields an empty string.
        request(this, mNetWorkModel.getNewsDetail(id, false, false), story -> setIfShown(id, mContentEvent,
                story == null || story.getContent() == null ? "" : Html.fromHtml(story.getContent()).toString().trim()), () -> { });
    }

    public void likeArticle(NewsModel newsModel) {
        // On success the state is set to true without asking the server again, and only while this
        // story is still shownId.
        request(this, mNetWorkModel.likeArticle(newsModel.getId(), newsModel.getTitle()), like -> setIfShown(newsModel.getId(), mZanStatusEvent, true), () -> { });
    }

    public void removeLikeArticle(String id) {
        request(this, mNetWorkModel.removeLikeArticle(id), s -> setIfShown(id, mZanStatusEvent, false), () -> { });
    }

    /**
     * The collection list rebuilds the article from its story fields and covers.
     */
    public void collectArticle(NewsModel newsModel) {
        // CollectModel is turned into JSON with Gson, so only the fields set here reach the
        // server; the type fields stay unset when the model has no type.
        CollectModel story = new CollectModel();
        if (newsModel.getType() != null) {
            story.setStoryType(newsModel.getType().getStoryType());
            story.setContentType(newsModel.getType().getContentType());
        }
        story.setCoverStyle(String.valueOf(newsModel.getCoverStyle()));
        story.setSource(newsModel.getSource());
        story.setPublishTime(newsModel.getPublishTime());
        story.setOriginal(newsModel.isOriginal());
        // Covers keep only their URLs; a story without thumbnails sends an empty JSON array.
        List<NewsStoryEntity.CoverImage> covers = new ArrayList<>();
        if (newsModel.getThumbnails() != null) {
            for (NewsImageModel image : newsModel.getThumbnails()) {
                NewsStoryEntity.CoverImage cover = new NewsStoryEntity.CoverImage();
                cover.setUrl(image.getImageUrl());
                covers.add(cover);
            }
        }
        Gson gson = new Gson();
        request(this, mNetWorkModel.collectArticle(newsModel.getId(), newsModel.getTitle(), gson.toJson(story), gson.toJson(covers)),
                entity -> setIfShown(newsModel.getId(), mCollectEvent, true), () -> { });
    }

    public void delCollect(String id) {
        request(this, mNetWorkModel.deleteCollectArticle(id), o -> setIfShown(id, mCollectEvent, false), () -> { });
    }

    /**
     * 评论窗口：写一条对稿件的评论，或对 commentId 那条评论的回复；发出后刷新评论数
     */
    public void showCommentWindow(CommentConfigModel config) {
        NewsModel article = config.getNewsModel();
        // Without an article there is nothing to attach the comment to, so no dialog opens.
        if (article == null) {
            return;
        }
        EditText input = new EditText(config.getContext());
        input.setHint("写评论...");
        new AlertDialog.Builder(config.getContext())
                .setTitle(config.getType() == Constant.CommType.ARTICLE_COMM ? "评论" : "回复")
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton("发送", (dialog, which) -> {
                    // Blank input after trimming only shows a toast; the positive button of an
                    // AlertDialog closes it anyway, so the typed text is gone.
                    String content = input.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.showShort("请输入评论内容");
                    } else if (config.getType() == Constant.CommType.ARTICLE_COMM) {
                        request(this, mNetWorkModel.sendComment(article.getId(), article.getTitle(), content), comment -> commented(article.getId()), () -> { });
                    } else {
                        // Any type other than ARTICLE_COMM is sent as a reply to the comment id
                        // from config.
                        request(this, mNetWorkModel.sendReply(article.getId(), config.getCommentId(), content), reply -> commented(article.getId()), () -> { });
                    }
                })
                .show();
    }

    private void commented(String articleId) {
        ToastUtils.showShort("评论成功");
        // getCommentCnt sets shownId to this article, so the refreshed count is shown even if
        // another story was checked in between.
        getCommentCnt(articleId);
    }
}
