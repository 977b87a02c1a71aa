/*
 * Shows paged search results for a keyword in a two-column grid, using data from
 * SearchJspViewModel. initParam reads the "keyword" argument before initData runs the first
 * refreshData. A refresh resets page to 0 and a load-more adds one. currentMode records which kind
 * of request is pending, so the mSearchEvent observer knows whether to replace the list or append
 * to it. A null response, or an empty refresh, shows LoadSir's EmptyCallback instead of the list.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentSearchJspResultBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SearchJspViewModel;
import com.lorronex.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Iterator;

@Route(path = "/search/jsp/result/fgt")
public class SearchJspResultFragment extends BaseFragment<FragmentSearchJspResultBinding, SearchJspViewModel> {

    //向服务器请求的数据
    private String keyword;
    /**
     * Zero-based page index: refresh sends 0, and each load-more adds one before the request, so
     * two load-mores after a refresh ask for pages 1 and 2.
     */
    private int page = 0;
    /**
     * Set by refreshData and loadMore just before each request and read by the observer when the
     * result arrives.
     */
    private STATUS currentMode = STATUS.REFRESH;
    private ArrayList<NewsModel> mDataList = new ArrayList<NewsModel>();
    private NewsListItemAdapter mAdapter = new NewsListItemAdapter(mDataList);


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_jsp_result;
    }

    /*
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        super.initParam();
        // Set by the search fragment through ARouter's withString under the same key.
        keyword = getArguments().getString("keyword");
    }

    @Override
    public void initData() {
        super.initData();
        initAdapter();

        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The pull indicator is dismissed right away, before the new data arrives.
            refreshLayout.finishRefresh();
            refreshData();
        });
        //加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            loadMore();
        });

        refreshData();
    }

    /**
     * ViewModel发起的网络请求在此接受结果并处理
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchEvent.observe(this, newsPageModel -> {
            if (newsPageModel != null) {
                if (currentMode == STATUS.REFRESH) {

                    if (newsPageModel.getData() != null && newsPageModel.getData().size() > 0) {
                        // On refresh the list object itself is swapped for the response list, and
                        // later load-mores append to that new list. The cast needs the data to be
                        // an ArrayList at runtime.
                        mDataList = (ArrayList<NewsModel>) newsPageModel.getData();
                        mAdapter.setNewInstance(mDataList);
                    } else {
                        // Any exception from showing the empty state is swallowed so the observer
                        // keeps running.
                        try {
                            mLoadService.showCallback(EmptyCallback.class);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                } else if (currentMode == STATUS.LOADMORE) {

                    // An empty load-more page leaves the list as it was, though page has already
                    // been advanced.
                    if (newsPageModel.getData() != null && newsPageModel.getData().size() > 0) {
                        mDataList.addAll(newsPageModel.getData());
                        mAdapter.setNewInstance(mDataList);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                try {
                    mLoadService.showCallback(EmptyCallback.class);
                } catch (Exception e) {
                    // ignored
                }
            }

        });


    }


    private void initAdapter() {
        // Registers the grid with LoadSir so showCallback can swap it for the empty view.
        setLoadSir(binding.sjsVideoList);
        binding.sjsVideoList.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        // Span count 2 matches the grid layout manager; the spacings are given in dp and converted
        // to pixels.
        binding.sjsVideoList.addItemDecoration(new GridSpaceItemDecoration(2, Utils.dp2px(getContext(), 10), Utils.dp2px(getContext(), 8), Utils.dp2px(getContext(), 15), true));
        binding.sjsVideoList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mOnItemClickListener);

    }

    protected void loadMore() {
        this.currentMode = STATUS.LOADMORE;
        page++;
        viewModel.getQueryNews(keyword, "66f6995ee4b064c002b94355", page, Constant.ArticleType.SEARCH_NEWS);
    }

    protected void refreshData() {
        this.currentMode = STATUS.REFRESH;
        page = 0;
        viewModel.getQueryNews(keyword, "66f6995ee4b064c002b94355", page, Constant.ArticleType.SEARCH_NEWS);
    }

    private enum STATUS {
        REFRESH,
        LOADMORE;
    }

    /**
     * Debounces taps: a click within 1000 ms of the last accepted one is ignored. For example,
     * clicks at 5000, 5600 and 6100 ms: the first is taken, the second is dropped (6000 > 5600),
     * and the third is taken.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {

        //设置间隔时间
        private long time = 0;
        private static final long SETUP_TIME = 1000;

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            if ((time + SETUP_TIME) > System.currentTimeMillis()) {
                return;
            }
            time = System.currentTimeMillis();
            NewsModel model = (NewsModel) adapter.getData().get(position);
            if (model != null) {
                // Only items whose type is below 1000 and not 12 open a detail page; other taps do
                // nothing.
                if (model.getItemType() < 1000 && 12 != model.getItemType()) {
                    // Passes an iterator over every adapter item to DetailUtils.getVideoNewsModel
                    // and stores the result on the tapped model before opening its detail
                    // activity.
                    model.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                    DetailUtils.getDetailActivity(model);
                }
            }
        }
    };
}
