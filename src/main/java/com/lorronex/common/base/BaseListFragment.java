/*
 * Base for paged list fragments. The subclass calls bindView with its refresh layout and initView
 * with its RecyclerView and adapter; pull-to-refresh and load-more then call the abstract
 * refreshData and loadMore. Each page the ViewModel publishes on listEvent is merged into
 * mDataList and passed through the diffList and insertAdv hooks. The adapter is then fully
 * refreshed and the refresh or load-more animation is ended.
 */
package com.lorronex.common.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表页：下拉刷新调用 refreshData，上拉调用 loadMore；ViewModel 每加载一页，首页替换 mDataList，
 * 其后的页追加在末尾
 */
public abstract class BaseListFragment<DB extends ViewDataBinding, VM extends BaseListViewModel<D>, D> extends BaseFragment<DB, VM> {
    protected final List<D> mDataList = new ArrayList<>();
    protected BaseQuickAdapter<D, ?> mListAdapter;
    /**
     * Null until bindView is called; the observer then skips the refresh-layout calls.
     */
    private SmartRefreshLayout mRefreshLayout;

    protected void bindView(SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(layout -> refreshData());
        refreshLayout.setOnLoadMoreListener(layout -> loadMore());
    }

    /**
     * adapter 须以 mDataList 为数据
     */
    protected void initView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, BaseQuickAdapter<D, ?> adapter) {
        mListAdapter = adapter;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    protected abstract void refreshData();

    protected abstract void loadMore();

    /**
     * 筛选新的一页，返回要加入列表的项
     */
    protected List<D> diffList(List<D> list) {
        return list;
    }

    /**
     * 一页加入列表后插入广告等
     */
    protected void insertAdv() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.listEvent.observe(this, list -> {
            // pageNo is read when the page arrives, so a page counts as the first while pageNo
            // still equals defaultPage.
            boolean firstPage = viewModel.getPageNo() == viewModel.defaultPage;
            if (firstPage) {
                mDataList.clear();
            }
            // diffList receives the raw page and may return null to add nothing.
            List<D> items = diffList(list);
            if (items != null) {
                mDataList.addAll(items);
            }
            // Runs for every page, after the new items are already in mDataList.
            insertAdv();
            if (mListAdapter != null) {
                mListAdapter.notifyDataSetChanged();
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                // A null or empty later page marks the end of the list. A first page, even an
                // empty one, or any non-empty page ends loading and re-enables load-more. Example:
                // pages 0 and 1 full and page 2 empty gives no more data.
                if (!firstPage && (list == null || list.isEmpty())) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.setNoMoreData(false);
                }
            }
        });
    }
}
