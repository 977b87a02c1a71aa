/*
 * Keeps the page number of a paged list and publishes each loaded page. refreshData and
 * loadMoreData set pageNo before calling load, so load reads the page it must fetch, and the
 * subclass hands the result to onLoadListSuccess.
 */
package com.lorronex.common.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorronex.common.event.SingleLiveEvent;

import java.util.List;

/**
 * 分页列表：refreshData 从 defaultPage 重新加载，loadMoreData 加载下一页，子类在 load 中按 pageNo 请求，
 * 结果交给 onLoadListSuccess
 */
public abstract class BaseListViewModel<T> extends BaseViewModel {
    public final int defaultPage = 0;
    protected int pageNo = defaultPage;
    /**
     * Page size for subclasses to send with their requests; this class does not read it.
     */
    protected int pageSize = 10;
    /**
     * 每次加载得到的一页数据，由 BaseListFragment 合并到列表
     */
    public final SingleLiveEvent<List<T>> listEvent = new SingleLiveEvent<>();

    public BaseListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 按 pageNo 请求一页
     *
     * @param params 由页面传入，如请求类型与栏目 id
     */
    protected abstract void load(String... params);

    public void refreshData(String... params) {
        pageNo = defaultPage;
        load(params);
    }

    public void loadMoreData(String... params) {
        // Example: after refreshData, pageNo is 0; two loadMoreData calls then make it 1, then 2.
        pageNo++;
        load(params);
    }

    public int getPageNo() {
        return pageNo;
    }

    /**
     * 首页为空时显示空页面
     */
    protected void onLoadListSuccess(List<T> list) {
        // The page state is posted before listEvent gets the list; a null list on the first page
        // also counts as empty.
        if (pageNo == defaultPage && (list == null || list.isEmpty())) {
            stateLiveData.postNoData();
        } else {
            stateLiveData.postSuccess();
        }
        listEvent.setValue(list);
    }
}
