/*
 * Backs the news search screen: it loads hot search words, runs paged keyword searches, fetches
 * ads for a placement type, supplies the search tabs and reports user events. Each network call
 * goes through NetWorkModel with the same two RxUtils transformers and passes its Disposable to
 * the view model. Results go to the UI on separate SingleLiveEvent fields, while stateLiveData
 * shows loading, idle or error. getQueryNews also stores the keyword in the Search table, which
 * getSearchHistory, delSearchHistoryBySearch and cleanSearchHistory read and edit.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.http.ResponseException;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.database.SearchDao;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.AdsData;
import com.lorronex.news.network.entity.HotSearchEntity;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewsViewModel extends BaseViewModel {
    /**
     * Used as the prefix of the failure log line in getAdPage.
     */
    private final String TAG = Utils.getClassName(this);
    public SearchNewsViewModel(Application application) {
        super(application);
    }

    private final NetWorkModel mNetWorkModel = new NetWorkModel();
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mHotEvent = new SingleLiveEvent<>();
    /**
     * Hot search words, each wrapped as a NewsModel of type 5 by getHostNewsList.
     */
    public SingleLiveEvent<List<NewsModel>> mHotSearchEvent = new SingleLiveEvent<>();
    /**
     * Search result pages from getQueryNews, each stamped with the page number that was requested.
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();
    /**
     * Stored keywords from getSearchHistory, ordered by descending Id.
     */
    public SingleLiveEvent<List<Search>> mSearchHistoryEvent = new SingleLiveEvent<>();
    /**
     * Ad items built by getAdPage.
     */
    public SingleLiveEvent<List<NewsModel>> mListNewsModel = new SingleLiveEvent<>();
    /**
     * Tab list published by getTabs.
     */
    public SingleLiveEvent<List<Constant.ArticleType>> mArticleTypeList = new SingleLiveEvent<>();
    private final String HOT_NEWS_COLUMN_ID = "newsssl";   //热点新闻栏目id

    //获取热搜列表数据
    public void getHostNewsList() {
        // The hot word list arrives on mHotSearchEvent, with loading posted on subscribe and idle
        // posted on completion or error.
        Logger.d("新闻列表页面返回");
        mNetWorkModel.getHotSearch()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)

                .subscribe(new Observer<BaseResponse<List<HotSearchEntity>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<HotSearchEntity>> response) {
                        Logger.d("进入onNext:");
                        if (response != null) {
                            List<NewsModel> list = new ArrayList<>();
                            // Each entry becomes a NewsModel(5) whose title is the word and whose
                            // id is the id of its story JSON, so every entry needs a non-null
                            // getStoryJson.
                            for (HotSearchEntity datumsBean : response.getData()) {
                                NewsModel newsModel = new NewsModel(5);
                                newsModel.setTitle(datumsBean.getWord());
                                newsModel.setId(datumsBean.getStoryJson().getId());
                                list.add(newsModel);
                            }
                            // A null reply skips this step, so mHotSearchEvent keeps whatever it
                            // held before.
                            mHotSearchEvent.setValue(list);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // Failures return the state to idle rather than error. A ResponseException
                        // also shows its message as a short toast.
                        stateLiveData.postIdle();
                        if (e instanceof ResponseException) {
                            ToastUtils.showShort(((ResponseException) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                        // Ends the loading state posted in onSubscribe.
                        stateLiveData.postIdle();
                    }
                });
    }




    /**
     * Builds the same filter map as other search screens: keyword, page, a column filter and an
     * optional story type filter. It then stores the keyword in history. Example: keyword "tax",
     * colunmId equal to the root column, page 3 and LINK give keyword=tax, page=3,
     * ext[parentColumnIds.eq] set to the root id and ext[storyType.eq] set to LINK's story type.
     */
    public void getQueryNews(String keyword,String colunmId, int page, Constant.ArticleType articleType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword",keyword);
        map.put("page", String.valueOf(page));
        // The root column id filters on parent column ids, and any other id filters on the exact
        // column. A null or empty id excludes items whose parent column is the root.
        if (!TextUtils.isEmpty(colunmId)) {
            if (colunmId.equals(OperatingEnvironmentUtil.getMpsRootColumn())) {
                map.put("ext[parentColumnIds.eq]", colunmId);
            } else {
                map.put("ext[columnId.eq]", colunmId);
            }
        } else {
            map.put("ext[parentColumnIds.neq]", OperatingEnvironmentUtil.getMpsRootColumn());
        }

        // Null, UNKNOWN and SEARCH_NEWS add no story type filter. SPECIAL becomes LINK stories
        // with content type 2.
        if (articleType != null && articleType != Constant.ArticleType.UNKNOWN) {
            if (articleType == Constant.ArticleType.SPECIAL) {
                map.put("ext[storyType.eq]", Constant.ArticleType.LINK.getStoryType());
                map.put("ext[contentType.eq]", "2");
            } else if (articleType != Constant.ArticleType.SEARCH_NEWS) {
                map.put("ext[storyType.eq]", articleType.getStoryType());
            }
        }

        Logger.d("进入网络请求");
        mNetWorkModel.getQueryNews(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new Observer<BaseResponse<SearchPage>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        Logger.d("进入onSubscribe");
                        stateLiveData.postLoading();
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<SearchPage> response) {
                        Logger.d("进入onNext:");
                        if (response != null) {
                            NewsModelFactory newsModelFactory = NewsModelFactory.getNewsModelFactory();
                            NewsPageModel<List<NewsModel>> newsPageModelList = newsModelFactory.getSearchNewsPageModel(response.getData());
                            // The page comes from the method argument captured by the observer, so
                            // a request for page 3 yields a model whose current page is 3 whatever
                            // the reply says.
                            newsPageModelList.setCurrentPage(page);
                            mSearchEvent.setValue(newsPageModelList);
                        }else {
                            // A null reply is published as null so the observer still gets a
                            // result.
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failure sets the error state only; no search event is sent and the
                        // state is not reset on completion.
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                    }
                });

        // Runs after subscribe returns, independent of the request, and is skipped for a null or
        // empty keyword. Deleting every row with this keyword before inserting one leaves a single
        // row for it.
        if (!TextUtils.isEmpty(keyword)) {

            final List<Search> searchList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder()
                    .where(SearchDao.Properties.Keyword.eq(keyword))
                    .build()
                    .list();

            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteInTx(searchList);
            Search search = new Search();
            search.setKeyword(keyword);
            DBHelper.Companion.getInstance().getDaoSession().getSearchDao().insert(search);
        }

    }


    /**
     * Deletes all stored keywords; no event is sent, so refresh with getSearchHistory.
     */
    public void cleanSearchHistory() {
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteAll();
    }

    /**
     * Removes one history entry, normally one received from mSearchHistoryEvent.
     */
    public void delSearchHistoryBySearch(Search search) {
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().delete(search);

    }

    public void getSearchHistory() {
        // Synchronous query on the caller's thread, delivered with setValue, so call it on the
        // main thread.
        List<Search> historyList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder()
                .orderDesc(SearchDao.Properties.Id)
                .list();
        mSearchHistoryEvent.setValue(historyList);
    }

    /**
     * Requests ads for the given type and the region code of the preloaded location model, which
     * must therefore be available. The Boolean passed to getNewsModelByADS is true only when type
     * is exactly "float".
     */
    public void getAdPage(final String type) {

        Map<String, String> map = new HashMap<>(2);
        map.put("type", type);
        map.put("region_code", ResourcePreloadUtil.getPreload().getLocationModel().getRegionCode());
        mNetWorkModel.getAdPage(map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this).subscribe(new Observer<BaseResponse<List<AdsData>>>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                stateLiveData.postLoading();
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull BaseResponse<List<AdsData>> response) {
                // Only code 0 counts as success. Any other code posts the error state and logs the
                // code, with no ad event.
                if (response.getCode() == 0) {
                    mListNewsModel.setValue(NewsModelFactory.getNewsModelFactory().getNewsModelByADS(response.getData(), "float".equals(type)));
                } else {
                    stateLiveData.postError();
                    Logger.e(TAG + " 请求失败response.getCode():" + response.getCode());
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                Logger.e("进入onError:" + e.getMessage(), e);
                // Transport or mapped errors go back to idle instead of error. A ResponseException
                // message is shown as a toast.
                stateLiveData.postIdle();
                if (e instanceof ResponseException) {
                    ToastUtils.showShort(((ResponseException) e).message);
                }

            }

            @Override
            public void onComplete() {
                stateLiveData.postIdle();
            }
        });
    }

    /**
     * Always publishes two tabs in this order: SEARCH_NEWS, then SEARCH_MEDIA.
     */
    public void getTabs() {
        List<Constant.ArticleType> list = new ArrayList<>(1);
        list.add(Constant.ArticleType.SEARCH_NEWS);
        list.add(Constant.ArticleType.SEARCH_MEDIA);
        mArticleTypeList.setValue(list);
    }


    /**
     * Reports an event by id with its name in the map. The user's token is added only when a user
     * info model is preloaded. Every callback is empty, so the reply and any error are ignored and
     * no loading state is shown.
     */
    public void addEvent(String eventId,String eventName) {
        Logger.d("进入网络请求");
        Map<String, String> map = new HashMap<>();
        map.put("event", eventName);
        if(ResourcePreloadUtil.getPreload().getUserInfoModel()!=null){
            map.put("token", ResourcePreloadUtil.getPreload().getUserInfoModel().getToken());
        }
        mNetWorkModel.addEvent(eventId,map)
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)

                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse response) {

                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
