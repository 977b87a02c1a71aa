/*
 * Looks up one story by id for the hot-rank page and sets mEvent with it, converted to a
 * NewsDetailModel. It subscribes with a plain Observer instead of the shared request helper, so it
 * neither updates the page state nor shows a toast. Success and failure alike end in a value on
 * mEvent.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * View model of a hot-rank page: looks up the story a hot word links to. mEvent gets the story's
 * detail, or null when the server has no such story, so that the page searches the word instead.
 */
public class HotRankResultViewModel extends BaseViewModel {
    public SingleLiveEvent<NewsDetailModel> mEvent = new SingleLiveEvent<>();
    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    public HotRankResultViewModel(Application application) {
        super(application);
    }

    public void getNewsDetail(NewsModel newsModel) {
        mNetWorkModel.getNewsDetailById(newsModel.getId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<NewsStoryEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<NewsStoryEntity> response) {
                        // An answer that is not ok, or ok but without data, maps to null just like
                        // a network error, so the page handles every kind of missing story in one
                        // branch.
                        mEvent.setValue(response.isOk() && response.getData() != null
                                ? NewsModelFactory.getFactory().getNewsDetailModel(response.getData()) : null);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // The error is only logged here; the null that follows is what the page
                        // reacts to.
                        Logger.e("进入onError:" + e.getMessage(), e);
                        mEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
