/*
 * Runs keyword searches for a list screen built on NewsListViewModel and keeps a local search
 * history. getQueryNews turns its arguments into a query map and sends it through NetWorkModel. It
 * converts the reply with NewsModelFactory's getSjsVideoSearchNewsPageModel and publishes it on
 * mSearchEvent, while stateLiveData carries the loading and error states. The same call records
 * the keyword in the Search table through the DAO session from DBHelper. getSearchHistory,
 * delSearchHistoryBySearch and cleanSearchHistory read and edit that table.
 */
package com.lorronex.news.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.lorronex.common.event.SingleLiveEvent;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.RxUtils;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.Search;
import com.lorronex.database.SearchDao;
import com.lorronex.news.Constant;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.NewsPageModel;
import com.lorronex.news.network.NetWorkModel;
import com.lorronex.news.network.entity.SearchPage;
import com.lorronex.news.utils.NewsModelFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchJspViewModel extends NewsListViewModel {
    /**
     * Search results from getQueryNews; it receives null when the reply object itself is null.
     */
    public SingleLiveEvent<NewsPageModel<List<NewsModel>>> mSearchEvent = new SingleLiveEvent<>();
    /**
     * Stored keywords from getSearchHistory, ordered by descending Id.
     */
    public SingleLiveEvent<List<Search>> mSearchHistoryEvent = new SingleLiveEvent<>();
    public SearchJspViewModel(Application application) {
        super(application);
    }

    private final NetWorkModel mNetWorkModel = new NetWorkModel();

    /**
     * Builds the filter map, starts the request, then updates the history. Example: keyword "tax",
     * empty colunmId, page 2 and SPECIAL give keyword=tax, page=2, ext[parentColumnIds.neq] set to
     * the root column id, ext[storyType.eq] set to LINK's story type, and ext[contentType.eq]=2.
     */
    public void getQueryNews(String keyword, String colunmId, int page, Constant.ArticleType articleType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", String.valueOf(page));
        // A colunmId equal to the root column filters on parent column ids, and any other id
        // filters on that exact column. A null or empty id excludes items whose parent column is
        // the root.
        if (!TextUtils.isEmpty(colunmId)) {
            if (colunmId.equals(OperatingEnvironmentUtil.getMpsRootColumn())) {
                map.put("ext[parentColumnIds.eq]", colunmId);
            } else {
                map.put("ext[columnId.eq]", colunmId);
            }
        } else {
            map.put("ext[parentColumnIds.neq]", OperatingEnvironmentUtil.getMpsRootColumn());
        }

        // Null, UNKNOWN and SEARCH_NEWS add no story type filter. SPECIAL is searched as LINK
        // stories with content type 2, and every other type filters on its own story type.
        if (articleType != null && articleType != Constant.ArticleType.UNKNOWN) {
            if (articleType == Constant.ArticleType.SPECIAL) {
                map.put("ext[storyType.eq]", Constant.ArticleType.LINK.getStoryType());
                map.put("ext[contentType.eq]", "2");
            } else if (articleType != Constant.ArticleType.SEARCH_NEWS) {
                map.put("ext[storyType.eq]", articleType.getStoryType());
            }
        }

        Logger.d("进入网络请求");
        // doOnSubscribe(this) hands the subscription's Disposable to the view model itself, which
        // acts as the Consumer.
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
                        // A non-null reply is posted asynchronously with postValue, but the null
                        // branch sets null at once with setValue.
                        if (response != null) {
                            List<NewsModel> list = new ArrayList<>();
                            NewsModelFactory newsModelFactory = NewsModelFactory.getNewsModelFactory();
                            NewsPageModel<List<NewsModel>> newsPageModelList = newsModelFactory.getSjsVideoSearchNewsPageModel(response.getData());
                            mSearchEvent.postValue(newsPageModelList);
                        } else {
                            mSearchEvent.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        Logger.e("进入onError:" + e.getMessage(), e);
                        // A failure only switches stateLiveData to error; mSearchEvent receives
                        // nothing.
                        stateLiveData.postError();
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("进入onComplete");
                    }
                });

        // Runs right after subscribe returns, whatever the request outcome, and is skipped for a
        // null or empty keyword. All rows with this keyword are deleted before one new row is
        // inserted, so afterwards the keyword is stored exactly once.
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
     * Removes a single history entry, normally one taken from mSearchHistoryEvent.
     */
    public void delSearchHistoryBySearch(Search search) {
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().delete(search);

    }

    public void getSearchHistory() {
        // The query runs synchronously on the caller's thread and the result goes out with
        // setValue, so this must be called on the main thread.
        List<Search> historyList = DBHelper.Companion.getInstance().getDaoSession().getSearchDao().queryBuilder()
                .orderDesc(SearchDao.Properties.Id)
                .list();
        mSearchHistoryEvent.setValue(historyList);
    }

    public void cleanSearchHistory() {
        // Deletes every stored keyword without notifying observers; call getSearchHistory
        // afterwards to refresh the list.
        DBHelper.Companion.getInstance().getDaoSession().getSearchDao().deleteAll();
    }
}
