/*
 * Builds the tab titles of the audio detail page and delivers them through mEvent;
 * getNewsAudioData calls setValue, which LiveData allows only on the main thread.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.news.model.NewsColumnModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频详情页的分栏：简介、评论、推荐（预览稿件只有简介），与页面按序添加的子页一一对应
 */
public class AudioDetailViewModel extends BaseViewModel {
    public SingleLiveEvent<List<NewsColumnModel>> mEvent = new SingleLiveEvent<>();

    public AudioDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getNewsAudioData(boolean preview) {
        List<NewsColumnModel> list = new ArrayList<>();
        // A preview gets one tab, otherwise three; only each model's title is set, the other
        // fields keep their defaults.
        for (String name : preview ? new String[]{"简介"} : new String[]{"简介", "评论", "推荐"}) {
            NewsColumnModel model = new NewsColumnModel();
            model.setTitle(name);
            list.add(model);
        }
        mEvent.setValue(list);
    }
}
