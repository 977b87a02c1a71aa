package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.NewsModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 稿件详情页：阅读等计数、稿件、相关新闻与热评
 */
public class CompoDetailViewModel extends NewsDetailsViewModel {
    /**
     * 音频页按 id 再取的稿件
     */
    public SingleLiveEvent<NewsDetailModel> mMyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<NewsModel>> mRecommendEvent = new SingleLiveEvent<>();
    /**
     * 热评，每条一行（类型 1003）
     */
    public SingleLiveEvent<List<NewsModel>> mHotDisscussEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<TimedGrowthEntity> mTimedGrowth = new SingleLiveEvent<>();
    /**
     * The story whose counts and states were asked for last. The short-video page asks again on
     * each swipe, and a late answer for the story swiped away is not passed on.
     */
    protected String shownId;

    public CompoDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The pages wait for the counts before they ask for the article, so counts that fail to load
     * come as zeros.
     */
    public void getTimedGrowth(String id) {
        shownId = id;
        request(this, mNetWorkModel.getTimedGrowth(id),
                entity -> setIfShown(id, mTimedGrowth, entity == null ? new TimedGrowthEntity() : entity),
                () -> setIfShown(id, mTimedGrowth, new TimedGrowthEntity()));
    }

    /**
     * Sets the value only while id is still the story asked for last.
     */
    protected <T> void setIfShown(String id, MutableLiveData<T> event, T value) {
        if (TextUtils.equals(id, shownId)) {
            event.setValue(value);
        }
    }

    public void getNewsDetail(NewsModel newsModel) {
        loadDetail(newsModel.getId(), newsModel.isPreview(), newsModel.isEncryption(), mEvent);
    }

    public void getNewsDetail(String id, String token) {
        loadDetail(id, false, false, mMyEvent);
    }

    public void getNewsRecommendDetail(NewsDetailModel detailModel) {
        request(this, mNetWorkModel.getNewsRecommend(detailModel.getChannelId(), detailModel.getId()), stories -> {
            List<NewsModel> list = new ArrayList<>();
            if (stories != null) {
                NewsModelFactory.getFactory().getNewsModelByNewStoryEntity(stories, 0, list);
            }
            mRecommendEvent.setValue(list);
        }, () -> mRecommendEvent.setValue(null));
    }

    public void getHotDiscussDetail(String id) {
        request(this, mNetWorkModel.getHotDiscuss(id),
                comments -> mHotDisscussEvent.setValue(NewsModelFactory.getFactory().getNewsModelList2(comments, id)),
                () -> mHotDisscussEvent.setValue(null));
    }

    /**
     * 保存图片到相册
     */
    public void downloadImage(NewsImageModel imageModel) {
        if (imageModel != null) {
            ImageLoadUtile.downloadToDCIM(imageModel.getImageUrl());
        }
    }
}
