/*
 * Loads the two lists that this screen shows, push history or the user's appointments, and hands
 * each to BaseListViewModel through onLoadListSuccess. load picks the request from its first
 * argument. Each request passes stateLiveData to BaseNetObserver, and getPushList pages through
 * pageNo held by the base class.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.network.entity.PushHistoryEntity;
import com.lorronex.news.utils.NewsModelFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * description:推送
 */
public class PushViewModel extends BaseListViewModel<NewsModel> {
    private final NetWorkModel mNetWorkModel;

    public PushViewModel(Application application) {
        super(application);
        mNetWorkModel = new NetWorkModel();
    }

    @Override
    protected void load(String... params) {
        // params must hold at least one value, or indexing it throws; a first value other than
        // "push" or "appoint" loads nothing.
        if ("push".equals(params[0])) {
            getPushList();
        } else if ("appoint".equals(params[0])) {
            myAppoint();
        }
    }

    public void getPushList() {
        mNetWorkModel.getPushList(pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<PageEntity<PushHistoryEntity>>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<PageEntity<PushHistoryEntity>> response) {
                        // A non-zero code hands nothing to onLoadListSuccess. The success branch
                        // reads getData() without a null check.
                        if (response.getCode() == 0) {
                            List<NewsModel> newsModels = new ArrayList<>();
                            List<PushHistoryEntity> records = response.getData().getContent();
                            for (PushHistoryEntity record : records) {
                                // Each push record becomes a NewsModel built with type 5, carrying
                                // the record's story id, title and created time formatted by
                                // DateUtil.
                                NewsModel newsModel = new NewsModel(5);
                                newsModel.setId(record.getStoryId());
                                newsModel.setTitle(record.getTitle());
                                newsModel.setTime(DateUtil.getTimeFormatText(record.getCreated()));
                                newsModels.add(newsModel);
                            }
                            onLoadListSuccess(newsModels);
                        }
                    }
                });
    }

    /**
     * 获取我的预约
     */
    public void myAppoint() {
        mNetWorkModel.getMyAppoint()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        // Posts loading on every emission, before the response is checked.
                        stateLiveData.postLoading();
                        if (response.getCode() == 0 && response.getData() != null) {
                            NewsPageModel<List<NewsModel>> newsPageModel = NewsModelFactory.getFactory().getNewsPageModelByNewsMainData(response.getData(), true);
                            if (response.getData().getStoryList() != null) {
                                // Overwrites the id of the converted item at each index with the
                                // matching story's liveId. This assumes the factory output is in
                                // storyList order and at least as long; for example, three stories
                                // rewrite items 0 to 2.
                                for (int index = 0; index < response.getData().getStoryList().size(); index++) {
                                    NewsStoryEntity story = response.getData().getStoryList().get(index);
                                    newsPageModel.getData().get(index).setId(story.getLiveId());
                                }
                            }
                            onLoadListSuccess(newsPageModel.getData());
                        }
                    }
                });
    }
}
