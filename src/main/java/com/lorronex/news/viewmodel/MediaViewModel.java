/*
 * Fetches the media account of a story through the shared request helper. On success it sets
 * mDetailEvent and then fires mCompleteEvent with true; on failure it sets a placeholder entity
 * and fires false, so observers of the completion flag can tell an error from a successful empty
 * answer.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.MediaEntity;

/**
 * 稿件所属媒体号；取不到时交一个没有 uuid 的媒体号，页面照常显示正文。页面与其基类都观察 mDetailEvent，每个都收到
 */
public class MediaViewModel extends BaseViewModel {
    private final NetWorkModel mNetWorkModel = new NetWorkModel();
    public MutableLiveData<MediaEntity> mDetailEvent = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> mCompleteEvent = new SingleLiveEvent<>();

    public MediaViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDetail(String code) {
        NewsDetailsViewModel.request(this, mNetWorkModel.getMediaDetail(code), media -> {
            mDetailEvent.setValue(media == null ? new MediaEntity("", "") : media);
            mCompleteEvent.setValue(true);
        }, () -> {
            mDetailEvent.setValue(new MediaEntity("", ""));
            mCompleteEvent.setValue(false);
        });
    }
}
