/*
 * initParam reads keyword and columnId from the arguments, initData wires the list, adapter and
 * refresh listeners and sends the first request, and the view model's mSearchEvent delivers each
 * page, which initViewObservable merges into mDataList. The page field holds the last page
 * requested, so load-more always asks for the one after it. Pull-to-refresh and the first load
 * both request page 0, whose reply replaces the list.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.loadsir.EmptyCallback;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.databinding.FragmentNewsSearchBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SearchNewsViewModel;

import java.util.ArrayList;

/**
 * The home search's results (SearchFragment puts it in its search layout): the server's stories
 * for the keyword in the column, a page at a time from page 0; a tapped story opens its page.
 */
@Route(path = "/searchTab/news/fgt")
public class SearchNewsTabFragment extends BaseFragment<FragmentNewsSearchBinding, SearchNewsViewModel> {
    private String keyword;
    private String columnId;
    /**
     * Set by search when the request is sent, not when its page arrives.
     */
    private int page = 0;
    /**
     * The list handed to mAdapter; click handling reads the tapped position from it, so it must
     * match what the adapter shows.
     */
    private final ArrayList<NewsModel> mDataList = new ArrayList<>();
    private final NewsListItemAdapter mAdapter = new NewsListItemAdapter(mDataList);

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must not be null here or this throws NullPointerException; a missing key
        // leaves a null keyword or columnId that is still passed to the query.
        keyword = getArguments().getString("keyword");
        columnId = getArguments().getString("columnId");
    }

    @Override
    public void initData() {
        super.initData();
        setLoadSir(binding.searchNewsList);
        binding.searchNewsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.searchNewsList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> DetailUtils.getDetailActivity(mDataList.get(position)));
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner closes at once rather than when results come; the page-0 reply then
            // clears and refills the list.
            refreshLayout.finishRefresh();
            search(0);
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one requested, e.g. page 2 after pages 0 and 1.
            refreshLayout.finishLoadMore();
            search(page + 1);
        });
        search(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mSearchEvent.observe(this, newsPageModel -> {
            // A page-0 reply replaces the list and later pages append; e.g. after pages 0 and 1 of
            // 10 stories each, a refresh's page-0 reply leaves 10 rows.
            if (newsPageModel.getCurrentPage() == 0) {
                mDataList.clear();
            }
            // A reply without data changes nothing but still refreshes the adapter and the empty
            // check.
            if (newsPageModel.getData() != null) {
                mDataList.addAll(newsPageModel.getData());
            }
            mAdapter.notifyDataSetChanged();
            // The empty view shows only when nothing at all is listed, so an empty later page
            // keeps the earlier results on screen.
            if (mDataList.isEmpty()) {
                mLoadService.showCallback(EmptyCallback.class);
            }
        });
    }

    private void search(int page) {
        // Stored before the request so a load-more counts from it.
        this.page = page;
        viewModel.getQueryNews(keyword, columnId, page, Constant.ArticleType.SEARCH_NEWS);
    }
}
