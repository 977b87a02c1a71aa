/*
 * Loads the paged news feeds for a list screen and turns each server reply into NewsModel items
 * for the shared list base class. The base class calls load with a mode string and an id. load
 * picks one fetch, which reads the inherited pageNo, runs the request through the RxUtils
 * transformers and ties the subscription to this view model through doOnSubscribe; on a zero
 * response code the built list goes to onLoadListSuccess. Side results go out through
 * SingleLiveEvent fields for the view to observe: pinned news, banner lists, banner tab colours,
 * subscription columns, location lookups and media-matrix data. A non-zero code posts an error on
 * stateLiveData and logs the code, and the home feed chains a second request for the service list
 * before it builds its page.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorronex.common.base.BaseListViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseNetObserver;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.GetJsonDataUtil;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.model.LocationCodeModel;
import com.lorronex.news.model.MediaMatrixModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.LiveStatusListEntity;
import com.lorronex.news.network.entity.NewsBlocksEntity;
import com.lorronex.news.network.entity.NewsMainData;
import com.lorronex.news.network.entity.NewsStoryEntity;
import com.lorronex.news.network.entity.PageEntity;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表
 */
public class NewsListViewModel extends BaseListViewModel<NewsModel> {
    private final String TAG = Utils.getClassName(this);
    /**
     * Every request in this class goes through this one instance; each fetch method asks it for a
     * new observable and subscribes right away.
     */
    private final NetWorkModel mNetWorkModel = new NetWorkModel();
    //置顶新闻
    public SingleLiveEvent<List<NewsModel>> mPopNewsEvent = new SingleLiveEvent<>();
    //Banner列表数据
    public SingleLiveEvent<List<NewsModel>> mBannerEvent = new SingleLiveEvent<>();
    //加载网络事件
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mEvent = new SingleLiveEvent<>();

    /**
     * Tab colours of the banner at the top of the latest list, one per banner child in order, or
     * null when the first list item is not a banner; only initBannerColorList sets it.
     */
    public SingleLiveEvent<ArrayList<String>> isBannerEvent = new SingleLiveEvent<>();
    //订阅城市
    public SingleLiveEvent<List<NewsModel>> mSubscriptionCityEvent = new SingleLiveEvent<>();
    //订阅区域
    public SingleLiveEvent<List<NewsModel>> mSubscriptionRegionEvent = new SingleLiveEvent<>();
    //位置查询结果
    public SingleLiveEvent<LocationCodeModel.LocationCodeItemModel> mLocationCodeItemEvent = new SingleLiveEvent<>();
    //媒体矩阵数据
    public SingleLiveEvent<MediaMatrixModel> mMediaMatrixEvent = new SingleLiveEvent<>();
    /**
     * 媒体矩阵列表数据
     */
    public SingleLiveEvent<List<NewsModel>> mMediaMatrixListDataEvent = new SingleLiveEvent<>();
    /**
     * 媒体矩阵列表标题数据
     */
    public SingleLiveEvent<List<NewsBlocksEntity>> mMediaMatrixTitleListData = new SingleLiveEvent<>();
    public NewsListViewModel(Application application) {
        super(application);
    }

    @Override
    protected void load(String... params) {
        // Null or empty params do nothing, and so does an unknown mode. Every known mode except
        // sjsMediaMatrix reads params[1], so those callers must pass both the mode and an id, or
        // an ArrayIndexOutOfBoundsException is thrown.
        if (params != null && params.length > 0) {
            // Each refresh and load-more pair calls the same fetch, because the page requested
            // comes from the inherited pageNo and not from the mode; this class reads pageNo but
            // never sets it.
            if ("refreshData".equals(params[0])) {
                //刷新
                getNewsListByColumnAndPageNumber(params[1]);
            } else if ("loadMore".equals(params[0])) {
                //加载
                getNewsListByColumnAndPageNumber(params[1]);
            } else if("refreshDataDouble".equals(params[0])){
                getNewsDoubleListByColumnAndPageNumber(params[1]);
            }else if("loadMoreDataDouble".equals(params[0])){
                getNewsDoubleListByColumnAndPageNumber(params[1]);
            }else if ("refreshCustomized".equals(params[0])) {
                //刷新
                getCustomizedListNews(params[1]);
            } else if ("loadMoreCustomized".equals(params[0])) {
                //加载
                getCustomizedListNews(params[1]);
            } else if ("refreshShortVideo".equals(params[0])) {
                getShortVideoByColumnAndPageNumber(params[1]);
            } else if ("loadMoreShortVideo".equals(params[0])) {
                getShortVideoByColumnAndPageNumber(params[1]);
            } else if ("refreshLive".equals(params[0])) {
                // The live modes are the only pair that split: refresh builds the grouped first
                // page (not started, living, finished), while load-more asks for plain pages of
                // the account's lives.
                getFirstLive(params[1]);
            } else if ("loadMoreLive".equals(params[0])) {
                getLiveListByPage(params[1]);
            } else if ("refreshWorker".equals(params[0])) {
                getWorkerModelByColumn(params[1]);
            } else if ("loadMoreWorker".equals(params[0])) {
                getWorkerModelByColumn(params[1]);
            } else if ("sjsHomeList".equals(params[0])) {
                //刷新
                getSjsHomeListByColumnAndPageNumber(params[1]);
            }else if ("refreshSjsWorkColumnList".equals(params[0])) {
                //刷新
                getSjsWorkByColumnAndPageNumber(params[1]);
            }else if ("loadmoreSjsWorkColumnList".equals(params[0])) {
                //加载
                getSjsWorkByColumnAndPageNumber(params[1]);
            }else if ("sjsMediaMatrix".equals(params[0])) {
                //媒体矩阵标题与媒体矩阵列表数据
                getSjsMediaMatrixListData();
            }
        }
    }
    /**
     * 获取媒体矩阵列表数据
     */
    private void getSjsMediaMatrixListData() {
        // Uses a fixed column id with the current pageNo. One reply feeds two events: its blocks
        // are posted as the matrix titles, and the same data is then turned into the matrix list
        // items.
        mNetWorkModel.getNewsListByParams("671657c9e4b0487319edb9a9",pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> newsMainDataBaseResponse) {
                        if(newsMainDataBaseResponse.getCode() == 0){
                            Log.d("response",String.valueOf(newsMainDataBaseResponse.getMessage()));
                            // postValue is used for both events, so the titles and the list reach
                            // observers on the main thread, in that order.
                            mMediaMatrixTitleListData.postValue(newsMainDataBaseResponse.getData().getBlocks());
                            NewsPageModel<List<NewsModel>> mediaMatrixPageModel =
                                    NewsModelFactory.getFactory().getSjsMediaMatrixByNewsMainData(newsMainDataBaseResponse.getData());
                            mMediaMatrixListDataEvent.postValue(mediaMatrixPageModel.getData());
                        }else {
                            // With a non-zero code neither the title event nor the list event is
                            // posted, so observers keep whatever they last received.
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + newsMainDataBaseResponse.getCode());
                        }
                    }
                });
    }


    /**
     * Fetches page 0 of a column only to pick out its banner. The result goes only to
     * mBannerEvent; this method does not read pageNo and never calls onLoadListSuccess.
     */
    public void getBannerByColumn(String columnId) {
        mNetWorkModel.getNewsListByParams(columnId, 0)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            // Null data or a null block list posts nothing and leaves the state as
                            // the observer left it.
                            if (response.getData() != null && response.getData().getBlocks() != null) {
                                for (NewsBlocksEntity newsBlocksEntity : response.getData().getBlocks()) {
                                    // Only blocks whose content show type maps to BANNER are used.
                                    // Each such block posts its own list, so a reply with two
                                    // banner blocks posts twice.
                                    if (Constant.BlockContentShowType.getBlockContentShowType(newsBlocksEntity.getContentShowType())
                                            == Constant.BlockContentShowType.BANNER) {
                                        ArrayList<NewsModel> bannerList = new ArrayList<>();
                                        // The factory fills bannerList in place from the block's
                                        // stories; 0 is the fixed value this method passes for
                                        // banners.
                                        NewsModelFactory.getNewsModelFactory().getNewsModelByNewStoryEntity(newsBlocksEntity.getStoryList(), 0, bannerList);
                                        mBannerEvent.postValue(bannerList);
                                    }
                                }
                            }
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }


    /**
     * Load-more page of lives for an account at the current pageNo. Every entry gets live status 2
     * and span 1, which matches the span of the finished lives in the first live page.
     */
    public void getLiveListByPage(String getAccountId) {
        mNetWorkModel.getLiveListByPage(getAccountId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<PageEntity<NewsStoryEntity>>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<PageEntity<NewsStoryEntity>> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> list = new ArrayList<>();
                            // Null data still reports success with an empty list, so the base
                            // class gets a result for this page either way.
                            if (response.getData() != null) {
                                NewsModelFactory.getNewsModelFactory().getNewsModelByNewStoryEntity(response.getData().getContent(), 210, list);
                                for (NewsModel newsModel : list) {
                                    newsModel.setLiveStatus(2);
                                    newsModel.setSpanSize(1);

                                }
                            }
                            onLoadListSuccess(list);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * Builds the first live page from three groups in a fixed order: not started (status 0), then
     * living (status 1), then finished. Each group is converted into its own list and then
     * appended, and a null group is skipped.
     */
    public void getFirstLive(String getAccountId) {
        mNetWorkModel.getLiveList(getAccountId)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<LiveStatusListEntity>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<LiveStatusListEntity> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> list = new ArrayList<>();
                            if (response.getData() != null) {
                                if (response.getData().getNotLive() != null) {
                                    List<NewsModel> notLiveList = new ArrayList<>();
                                    // 211 for the not-started group and 210 for the living and
                                    // finished groups are the fixed values passed to the factory.
                                    NewsModelFactory.getFactory().getNewsModelByNewStoryEntity(response.getData().getNotLive(), 211, notLiveList);
                                    for (NewsModel newsModel : notLiveList) {
                                        newsModel.setLiveStatus(0);
                                    }
                                    list.addAll(notLiveList);
                                }

                                if (response.getData().getLiving() != null) {
                                    List<NewsModel> notLiveList = new ArrayList<>();
                                    NewsModelFactory.getFactory().getNewsModelByNewStoryEntity(response.getData().getLiving(), 210, notLiveList);
                                    for (NewsModel newsModel : notLiveList) {
                                        newsModel.setLiveStatus(1);
                                    }
                                    list.addAll(notLiveList);
                                }

                                // This loop runs before the finished lives are appended, so only
                                // the first two groups get span 2. Example: 2 not started, 1
                                // living and 3 finished give a list of 6 whose first 3 items have
                                // span 2 and whose last 3 have span 1.
                                for (NewsModel newsModel : list) {
                                    newsModel.setSpanSize(2);
                                }

                                // Finished lives keep whatever live status the factory gave them;
                                // only their span is set.
                                if (response.getData().getFinishLive() != null) {
                                    List<NewsModel> notLiveList = new ArrayList<>();
                                    NewsModelFactory.getFactory().getNewsModelByNewStoryEntity(response.getData().getFinishLive(), 210, notLiveList);
                                    for (NewsModel newsModel : notLiveList) {
                                        newsModel.setSpanSize(1);
                                    }
                                    list.addAll(notLiveList);
                                }

                            }

                            onLoadListSuccess(list);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }


    /**
     * 请求数据列表
     *
     * @param columnId
     */
    public void getCustomizedListNews(String columnId) {
        // Uses the getEncListByParams endpoint with the current pageNo and always refresh = true,
        // through the overload that passes no column id to the factory.
        Observable<BaseResponse<NewsMainData>> observable = mNetWorkModel.getEncListByParams(columnId, pageNo);
        requestNewsList(observable, true);
    }


    /**
     * 请求数据列表
     *
     * @param columnId
     */
    public void getNewsListByColumnAndPageNumber(String columnId) {
        Observable<BaseResponse<NewsMainData>> observable = mNetWorkModel.getNewsListByParams(columnId, pageNo);
        // Only the hot column, whose id comes from the hot_colum_id string resource, is built with
        // refresh = false; every other column gets true. A null columnId throws here because
        // equals is called on it.
        if (columnId.equals(Utils.getString(R.string.hot_colum_id))) {
            requestNewsList(observable, false, columnId);
        } else {
            requestNewsList(observable, true, columnId);
        }
    }

    /**
     * 请求首页数据列表
     * @param columnId
     */
    public void getSjsHomeListByColumnAndPageNumber(String columnId) {
        // Home feed: the list is not built from this reply directly but after the service request
        // in getRecommendService, with refresh = true and the column id carried along.
        Observable<BaseResponse<NewsMainData>> observable = mNetWorkModel.getNewsListByParams(columnId, pageNo);
        requestSjsHomeNewsList(observable,true,columnId);
    }

    /**
     * Shared handler for plain feeds. On code 0 it builds the page from the reply, posts the
     * pinned news taken from the blocks, updates the banner colours and then hands the list to the
     * base class.
     */
    private void requestNewsList(Observable<BaseResponse<NewsMainData>> observable, boolean refresh) {
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData =
                                    NewsModelFactory.getFactory().getNewsPageModelByNewsMainData(response.getData(), refresh);
                            // This guard covers only the pinned news; the page above is built even
                            // when data or blocks are null.
                            if (response.getData() != null && response.getData().getBlocks() != null) {
                                List<NewsModel> topList = NewsModelFactory.getFactory().getPopNewsByBlocks(response.getData().getBlocks());
                                mPopNewsEvent.postValue(topList);
                            }

                            List<NewsModel> listData = newsPageModelByNewsMainData.getData();
                            // The banner colours are set before onLoadListSuccess, so an observer
                            // of isBannerEvent has the colours by the time the list is delivered.
                            initBannerColorList(listData);
                            onLoadListSuccess(listData);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * Same steps as the two-argument overload, except that the column id is passed on to the
     * factory when the page is built.
     */
    private void requestNewsList(Observable<BaseResponse<NewsMainData>> observable, boolean refresh, String columId) {
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData =
                                    NewsModelFactory.getFactory().getNewsPageModelByNewsMainData(response.getData(), refresh, columId);
                            if (response.getData() != null && response.getData().getBlocks() != null) {
                                List<NewsModel> topList = NewsModelFactory.getFactory().getPopNewsByBlocks(response.getData().getBlocks());
                                mPopNewsEvent.postValue(topList);
                            }

                            List<NewsModel> listData = newsPageModelByNewsMainData.getData();
                            initBannerColorList(listData);
                            onLoadListSuccess(listData);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * 首页请求信息
     * @param observable
     * @param refresh
     */
    private void requestSjsHomeNewsList(Observable<BaseResponse<NewsMainData>> observable, boolean refresh) {
        // Both outcomes call getRecommendService with whatever data the reply carried, so the home
        // list is still assembled when the feed reply has a failure code.
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            getRecommendService(response.getData(),refresh);
                        } else {
                            //请求失败时仍然组装首页列表
                            getRecommendService(response.getData(),refresh);
                            // On a failure code the service request is started first and postError
                            // comes after it, so the service observer's own later idle or error
                            // post follows this one.
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 首页请求信息
     * @param observable
     * @param refresh
     * @param columId
     */
    private void requestSjsHomeNewsList(Observable<BaseResponse<NewsMainData>> observable, boolean refresh, String columId) {
        // Same as the two-argument handler, with the column id carried on into
        // getRecommendService.
        observable.compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            //获取首页服务后再组装首页列表
                            getRecommendService(response.getData(), refresh, columId);
                        } else {
                            //请求失败时仍然组装首页列表
                            getRecommendService(response.getData(), refresh, columId);
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 获取推荐的服务
     *
     * @param newsMainData
     */
    public void getRecommendService(NewsMainData newsMainData,boolean refresh) {
        // Second request of the home feed. It loads the service list for the site channel id from
        // OperatingEnvironmentUtil and then builds the home page from the feed data fetched
        // earlier. Its own plain Observer drives stateLiveData: loading on subscribe, idle on
        // complete, and error on failure.
        mNetWorkModel.getTabService(OperatingEnvironmentUtil.getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<ServiceListModel>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<ServiceListModel>> homeService) {
                        NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData;
                        if (homeService.getCode() == 0) {
                            ArrayList<ServiceListModel> homeServices = new ArrayList<>();
                            //筛选得到首页的服务
                            for(ServiceListModel item : homeService.getData() != null ? homeService.getData() : new ArrayList<ServiceListModel>()){
                                if(item != null && !TextUtils.isEmpty(item.getName()) && "首页服务".equals(item.getName())){
                                    homeServices.add(item);
                                    break;
                                }
                            }
                            // With a zero service code the home factory method builds the page
                            // with homeServices; if no item matched, it receives an empty list.
                            newsPageModelByNewsMainData = NewsModelFactory.getFactory()
                                    .getSjsHomeNewsPageModelByNewsMainData(newsMainData,
                                            refresh,homeServices);
                            if (newsMainData != null && newsMainData.getBlocks() != null) {
                                List<NewsModel> topList = NewsModelFactory.getFactory()
                                        .getPopNewsByBlocks(newsMainData.getBlocks());
                                mPopNewsEvent.postValue(topList);
                            }
                        }else{
                            // With a failing service code the page is built as a plain feed page
                            // with no services, the same way requestNewsList builds it.
                            newsPageModelByNewsMainData = NewsModelFactory.getFactory()
                                    .getNewsPageModelByNewsMainData(newsMainData, refresh);
                            if (newsMainData != null && newsMainData.getBlocks() != null) {
                                List<NewsModel> topList = NewsModelFactory.getFactory()
                                        .getPopNewsByBlocks(newsMainData.getBlocks());
                                mPopNewsEvent.postValue(topList);
                            }
                        }
                        // Runs for both service codes. If the service request itself fails,
                        // onError runs instead and no list is delivered for this page.
                        List<NewsModel> listData = newsPageModelByNewsMainData.getData();
                        initBannerColorList(listData);
                        onLoadListSuccess(listData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        Log.d("recommendService",String.valueOf(e.getMessage()));
                        stateLiveData.postError();
                        // Only a ResponseException shows a toast, using its message field; any
                        // other error only sets the error state.
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * 获取推荐的服务
     *
     * @param newsMainData
     */
    public void getRecommendService(NewsMainData newsMainData,boolean refresh,String columnId) {
        // Same flow as the two-argument version. The column id reaches the home factory method
        // only on a zero service code.
        mNetWorkModel.getTabService(OperatingEnvironmentUtil.getSiteChannelId())
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<ArrayList<ServiceListModel>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<ArrayList<ServiceListModel>> homeService) {
                        NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData;
                        if (homeService.getCode() == 0) {
                            ArrayList<ServiceListModel> homeServices = new ArrayList<>();
                            //筛选得到首页的服务
                            for(ServiceListModel item : homeService.getData() != null ? homeService.getData() : new ArrayList<ServiceListModel>()){
                                if(item != null && !TextUtils.isEmpty(item.getName()) && "首页服务".equals(item.getName())){
                                    homeServices.add(item);
                                    break;
                                }
                            }
                            newsPageModelByNewsMainData = NewsModelFactory.getFactory()
                                    .getSjsHomeNewsPageModelByNewsMainData(newsMainData,
                                            refresh,homeServices,columnId);
                            if (newsMainData != null && newsMainData.getBlocks() != null) {
                                List<NewsModel> topList = NewsModelFactory.getFactory()
                                        .getPopNewsByBlocks(newsMainData.getBlocks());
                                mPopNewsEvent.postValue(topList);
                            }
                        }else{
                            // The fallback page is built without columnId, unlike the success
                            // branch above.
                            newsPageModelByNewsMainData = NewsModelFactory.getFactory()
                                    .getNewsPageModelByNewsMainData(newsMainData, refresh);
                            if (newsMainData != null && newsMainData.getBlocks() != null) {
                                List<NewsModel> topList = NewsModelFactory.getFactory()
                                        .getPopNewsByBlocks(newsMainData.getBlocks());
                                mPopNewsEvent.postValue(topList);
                            }
                        }
                        List<NewsModel> listData = newsPageModelByNewsMainData.getData();
                        initBannerColorList(listData);
                        onLoadListSuccess(listData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        Log.d("recommendService",String.valueOf(e.getMessage()));
                        stateLiveData.postError();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        stateLiveData.postIdle();
                    }
                });
    }

    /**
     * Short-video list: every item from the page model gets span 1, and 25 is the fixed value
     * passed to getOnlyNewsPageModel. Unlike the article feeds it posts no pinned news and no
     * banner colours.
     */
    public void getShortVideoByColumnAndPageNumber(String columnId) {
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> list = new ArrayList<>();
                            NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData =
                                    NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 25);
                            // The spans are set on the page model's own items, which are then
                            // copied into list.
                            for (NewsModel newsModel : newsPageModelByNewsMainData.getData()) {
                                newsModel.setSpanSize(1);
                            }
                            list.addAll(newsPageModelByNewsMainData.getData());
                            onLoadListSuccess(list);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * Same shape as the short-video list, but it passes 218 to the factory.
     */
    public void getSjsWorkByColumnAndPageNumber(String columnId) {
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> list = new ArrayList<>();
                            NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData =
                                    NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 218);
                            for (NewsModel newsModel : newsPageModelByNewsMainData.getData()) {
                                newsModel.setSpanSize(1);
                            }
                            list.addAll(newsPageModelByNewsMainData.getData());
                            onLoadListSuccess(list);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * Two-column feed that mixes full-width block items with single-cell page items, using the
     * current pageNo.
     */
    public void getNewsDoubleListByColumnAndPageNumber(String columnId){
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> list = new ArrayList<>();

                            // Only the first page (pageNo equal to defaultPage) puts the block
                            // models first, at span 2; later pages carry only page items at span
                            // 1. Example: a first page with 1 block model and 4 items yields 5
                            // entries with spans 2,1,1,1,1, and a second page with 4 items yields
                            // 4 entries of span 1.
                            if(pageNo == defaultPage){
                                list.addAll(NewsModelFactory.getFactory().getNewsModelByBlocks(response.getData()));
                                for(NewsModel newsModel : list){
                                    newsModel.setSpanSize(2);
                                }
                            }

                            NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData =
                                    NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 13);

                            for (NewsModel newsModel : newsPageModelByNewsMainData.getData()) {
                                newsModel.setSpanSize(1);
                            }

                            list.addAll(newsPageModelByNewsMainData.getData());
                            onLoadListSuccess(list);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * Passes 214 to the factory and leaves the span sizes as the factory set them.
     */
    public void getWorkerModelByColumn(String columnId) {
        mNetWorkModel.getNewsListByParams(columnId, pageNo)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<NewsMainData>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<NewsMainData> response) {
                        if (response.getCode() == 0) {
                            List<NewsModel> list = new ArrayList<>();
                            NewsPageModel<List<NewsModel>> newsPageModelByNewsMainData =
                                    NewsModelFactory.getFactory().getOnlyNewsPageModel(response.getData(), 214);
                            list.addAll(newsPageModelByNewsMainData.getData());
                            onLoadListSuccess(list);
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * 获取媒体矩阵数据
     */
    public void getMediaMatrixInfo() {
        // Not a paged list: the result goes only to mMediaMatrixEvent, and onLoadListSuccess is
        // not called.
        mNetWorkModel.getMediaMatrixInfo().compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseNetObserver<BaseResponse<MediaMatrixModel>>(stateLiveData) {
                    @Override
                    public void onNext(BaseResponse<MediaMatrixModel> response) {
                        if (response.getCode() == 0) {
                            mMediaMatrixEvent.setValue(response.getData());
                        } else {
                            stateLiveData.postError();
                            Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                        }
                    }
                });
    }

    /**
     * Splits a column's children into hot cities and regions. Each child is wrapped in a NewsModel
     * built with 5 that keeps the child's id, title and the column entity itself. Nothing is
     * emitted when the column or its children are null; otherwise both events are set, even with
     * empty lists.
     */
    public void getNewsModelByNewsColumnModel(NewsColumnModel newsColumnModel) {
        if (newsColumnModel != null && newsColumnModel.getChildren() != null) {
            List<NewsModel> mSubscriptionRegions = new ArrayList<>();
            List<NewsModel> mSubscriptionCitys = new ArrayList<>();
            for (NewsColumnModel result : newsColumnModel.getChildren()) {
                NewsModel newsModel = new NewsModel(5);
                newsModel.setId(result.getId());
                newsModel.setTitle(result.getTitle());
                newsModel.setColumEntity(result);
                //  判断显示 城市 区域
                if (result.getType() != null && result.getType().toLowerCase().startsWith("hotcity_")) {
                    mSubscriptionCitys.add(newsModel);
                } else {
                    mSubscriptionRegions.add(newsModel);
                }
            }
            mSubscriptionCityEvent.setValue(mSubscriptionCitys);
            mSubscriptionRegionEvent.setValue(mSubscriptionRegions);
        }
    }

    public void getProvinceInfoByAdCode(String adCode) {
        // Province lookup uses type 0 of the location file. A null result is posted as it is when
        // nothing matches.
        mLocationCodeItemEvent.postValue(getLocationFile(adCode, 0));
    }

    public void getCityInfoByAdCode(String adCode) {
        // City lookup uses type 1; the same prefix rule as for provinces applies.
        mLocationCodeItemEvent.postValue(getLocationFile(adCode, 1));
    }

    /**
     * 从名称与编码对应的'location2207.json'文件中查找区域
     *
     * @param adCode 对应区域编码
     * @param type   0:省份   1：城市
     */
    private LocationCodeModel.LocationCodeItemModel getLocationFile(String adCode, int type) {
        // The JSON asset is read and parsed on every call; nothing is cached between lookups.
        final String levelCodeJson = new GetJsonDataUtil().getJson(getApplication(), "location2207.json");
        // The anonymous TypeToken subclass keeps the generic List type, so Gson builds
        // LocationCodeModel objects instead of maps.
        List<LocationCodeModel> locationCodeModelList = new Gson().fromJson(levelCodeJson, new TypeToken<List<LocationCodeModel>>() {
        }.getType());
        if (locationCodeModelList != null) {
            for (LocationCodeModel locationCodeModel : locationCodeModelList) {
                // Only groups whose type equals the requested type and that have data are
                // searched, in file order.
                if (type == locationCodeModel.getType() && locationCodeModel.getData() != null) {
                    for (LocationCodeModel.LocationCodeItemModel itemModel : locationCodeModel.getData()) {
                        // Matches by prefix: the first item, in file order, whose non-empty value
                        // is a prefix of adCode wins. Example: for adCode 440305, a type 0 item
                        // valued 44 is returned by a province lookup. adCode must be non-null.
                        if (!TextUtils.isEmpty(itemModel.getValue()) && adCode.startsWith(itemModel.getValue())) {
                            return itemModel;
                        }
                    }
                }
            }
        }
        // Null when the file does not parse to a list or when no item matches.
        return null;
    }

    /**
     * 初始化BannerColorList
     *
     * @param listData
     */
    private void initBannerColorList(List<NewsModel> listData) {
        // An empty or null list leaves isBannerEvent untouched.
        if (listData != null && !listData.isEmpty()) {
            NewsModel firstModel = listData.get(0);
            // A list counts as having a banner only when its first item has the id articleBanner;
            // getId must be non-null here. Any other first item clears the colours by setting
            // null.
            if (firstModel.getId().equals("articleBanner")) {
                // A banner with no children sets nothing, so the previous colours stay in place.
                if (firstModel.getListEntity() != null && !firstModel.getListEntity().isEmpty()) {
                    // One colour per banner child, in child order; null colours are kept as
                    // entries, so the colours keep the same positions as the children.
                    ArrayList<String> list = new ArrayList<>(firstModel.getListEntity().size());
                    for (NewsModel newsModel : firstModel.getListEntity()) {
                        list.add(newsModel.getTabColor());
                    }
                    isBannerEvent.setValue(list);
                }
            } else {
                isBannerEvent.setValue(null);
            }
        }

    }
}
