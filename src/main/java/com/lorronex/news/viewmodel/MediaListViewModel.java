/*
 * Loads paged lists of news and media for a list screen, choosing the request from a mode string
 * passed to load, and also fetches media categories and recommended media into separate events.
 * Each request takes an Observable from NetWorkModel, applies RxUtils transformers for main-thread
 * delivery and error mapping, and passes the view model itself to doOnSubscribe so it receives
 * each Disposable. On response code 0 the payload goes through NewsModelFactory and the resulting
 * list goes to onLoadListSuccess. Non-zero codes and stream errors post an error state instead.
 * Every list request reads the inherited pageNo and pageSize at the moment it is called, so the
 * base class must set those before load runs.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;

import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.MediaCategoryEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageFollowMedia;
import com.lorronex.news.network.entity.PageMediaEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List items are NewsModel, so every factory conversion below must produce List<NewsModel> before
 * it reaches onLoadListSuccess.
 */
public class MediaListViewModel extends BaseListViewModel<NewsModel> {
    /**
     * Uses the runtime class, so a subclass instance logs under the subclass name rather than
     * MediaListViewModel.
     */
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Receives the category list built by getMediaCategory: the server categories followed by the
     * synthetic "root" and "mine" entries.
     */
    public SingleLiveEvent<List<NewsModel>> mCategoryEvent = new SingleLiveEvent<>();
    /**
     * Receives the page from getRecommendMedia on success and null on any failure, so observers
     * must handle a null value.
     */
    public SingleLiveEvent<PageMediaEntity> mRecommendEvent = new SingleLiveEvent<>();
    private NetWorkModel mNetWorkModel;

    /**
     * Stays null until setPageMediaEntity is called, and is passed unchanged to the factory when
     * load runs in the "all" mode.
     */
    private PageMediaEntity mPageMediaEntity;

    public MediaListViewModel(Application application) {
        super(application);
        this.mNetWorkModel = new NetWorkModel();
    }

    /**
     * Picks a request from param[0]; the modes that need an argument use param[1] only when it
     * exists. For example, load("category", "root") calls getMediaListByCategory("root"), while
     * load("search") with no key, a null array, an empty array or an unknown mode does nothing.
     */
    @Override
    protected void load(String... param) {
        if (param == null || param.length <= 0) {
            return;
        }
        // Comparing from the literal side means a null param[0] matches no mode instead of
        // throwing.
        if ("all".equals(param[0])) {
            getAllNews(mPageMediaEntity);
        } else if ("follow".equals(param[0])) {
            getMyMedia();
        } else if ("search".equals(param[0]) && param.length > 1) {
            searchMedia(param[1]);
        } else if ("category".equals(param[0]) && param.length > 1) {
            getMediaListByCategory(param[1]);
        } else if ("mediaId".equals(param[0]) && param.length > 1) {
            getNewsByMedia(param[1]);
        }
    }

    /**
     * Requests one page of stories for a single media id, sending pageNo but not pageSize. The
     * factory wraps the story list in a page model, and only its data list is handed on.
     */
    public void getNewsByMedia(String mediaId) {
        mNetWorkModel.getNewsByMedia(mediaId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<NewsStoryEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the only request here that posts a loading state when it
                        // subscribes; the others leave the state as it was until they succeed or
                        // fail.
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<List<NewsStoryEntity>> baseResponse) {
                        // A code of 0 counts as success; any other code is treated as a failed
                        // request even when data is present.
                        if (baseResponse.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModel =
                                    NewsModelFactory.getNewsModelFactory().getNewsPageModelByMediaNews(baseResponse.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the throwable, marks the list state as failed, and shows a toast
                        // only when the error is a ResponseException carrying a message.
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the page of all media news, then passes pageNo, the response data and the given
     * entity to the three-argument factory overload. load uses this overload with the stored
     * mPageMediaEntity, which may still be null.
     */
    public void getAllNews(PageMediaEntity entity) {
        mNetWorkModel.getAllMediaNews(pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<NewsMainData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<NewsMainData> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            NewsModelFactory factory = NewsModelFactory.getNewsModelFactory();
                            // The current pageNo goes to the factory along with the data, so the
                            // factory can tell which page it is building.
                            NewsPageModel<List<NewsModel>> newsPageModel = factory.getNewsPageModelByMediaNewsMainData(pageNo, baseResponse.getData(), entity);
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as the overload above but converts the result with the two-argument
     * factory overload, which gets no PageMediaEntity. load never calls this version.
     */
    public void getAllNews() {
        mNetWorkModel.getAllMediaNews(pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<NewsMainData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<NewsMainData> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModel =
                                    NewsModelFactory.getNewsModelFactory().getNewsPageModelByMediaNewsMainData(pageNo, baseResponse.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setSjsMediaData(NewsModel sjsMediaData) {

    }
    /**
     * Requests the followed-media list, sending page and size as string values in a query map
     * rather than as typed arguments.
     */
    public void getMyMedia() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageNo));
        params.put("size", String.valueOf(pageSize));
        mNetWorkModel.getMyFollowMedia(params)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageFollowMedia>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PageFollowMedia> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModel =
                                    NewsModelFactory.getNewsModelFactory().getFollowMediaList(baseResponse.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests one page of media in a category. The synthetic "root" tab from getMediaCategory is
     * sent as "undefined", and any other id is sent as given; a null id is also passed through
     * unchanged.
     */
    public void getMediaListByCategory(String categoryId) {
        String params = "root".equals(categoryId) ? "undefined" : categoryId;
        mNetWorkModel.getMediaListByCategory(params, pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModel =
                                    NewsModelFactory.getNewsModelFactory().getMediaList(baseResponse.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the media categories for the tab list. Unlike the list loads, the result is sent to
     * mCategoryEvent rather than to onLoadListSuccess, and neither pageNo nor pageSize is used.
     */
    public void getMediaCategory() {
        mNetWorkModel.getMediaCategory()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<List<MediaCategoryEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<List<MediaCategoryEntity>> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            NewsModelFactory factory = NewsModelFactory.getNewsModelFactory();
                            List<NewsModel> modelList = factory.getMediaCategory(baseResponse.getData());
                            // Both synthetic entries use type 5 and get the same id on the model
                            // and on its column entity. "root" is later mapped to "undefined" by
                            // getMediaListByCategory.
                            NewsModel mineModel = new NewsModel(5);
                            mineModel.setId("mine");
                            NewsColumnModel mMineEntity = new NewsColumnModel();
                            mMineEntity.setId("mine");
                            mMineEntity.setTitle("我的");
                            mineModel.setColumEntity(mMineEntity);
                            NewsModel rootModel = new NewsModel(5);
                            rootModel.setId("root");
                            NewsColumnModel mRootEntity = new NewsColumnModel();
                            mRootEntity.setId("root");
                            mRootEntity.setTitle("全部");
                            rootModel.setColumEntity(mRootEntity);
                            // Appended after the server categories, so "全部" always comes second to
                            // last and "我的" last. This relies on the factory returning a list that
                            // accepts add.
                            modelList.add(rootModel);
                            modelList.add(mineModel);
                            // Uses setValue rather than postValue; observableToMain is applied
                            // above, so delivery is expected on the main thread.
                            mCategoryEvent.setValue(modelList);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failed category fetch sets the state to idle rather than error, so the
                        // list area does not switch to its error view; a non-zero code above still
                        // posts an error.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 搜索自媒体
     */
    public void searchMedia(String key) {
        // The key is sent exactly as given, with the current pageNo and pageSize, and the results
        // replace or extend the list like any other page load.
        mNetWorkModel.searchMedia(key, pageNo, pageSize)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModel =
                                    NewsModelFactory.getNewsModelFactory().getMediaList(baseResponse.getData());
                            onLoadListSuccess(newsPageModel.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the caller's page and size rather than the inherited pageNo and pageSize. The result
     * never reaches onLoadListSuccess and is delivered only through mRecommendEvent.
     */
    public void getRecommendMedia(int page, int size) {
        mNetWorkModel.getRecommendMedia(page, size)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<PageMediaEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<PageMediaEntity> baseResponse) {
                        if (baseResponse.getCode() == 0) {
                            // postValue allows this to be called from any thread, and the value
                            // may arrive after later synchronous code has run.
                            mRecommendEvent.postValue(baseResponse.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG, "请求失败response.getCode():" + baseResponse.getCode());
                            // Posting null on a failed code as well as on errors means an observer
                            // always gets a value once the request ends.
                            mRecommendEvent.postValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                        // Posted after the error state and the toast, so an observer reacting to
                        // null sees the error state already set.
                        mRecommendEvent.postValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the entity for the next load("all"); nothing here clears it, so it stays in use for
     * later pages until it is replaced.
     */
    public void setPageMediaEntity(PageMediaEntity entity){
        this.mPageMediaEntity = entity;
    }
}
