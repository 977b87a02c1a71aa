/*
 * Shows one fixed column as a two-column grid of news items. BaseColumnFragment supplies the data
 * list, adapter and refresh and load-more plumbing. This class adds the layout, span sizes,
 * spacing and a debounced click. The click opens the tapped item's detail screen as is, with no
 * type filter and no sibling list attached.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentSjsWorkColumnBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.GridSpaceItemDecoration;

import java.util.List;

@Route(path = "/sjs/work/column/fgt")
public class SjsWorkColumnFragment extends BaseColumnFragment<FragmentSjsWorkColumnBinding, NewsListViewModel, NewsModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sjs_work_column;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Wires the list before the first refresh so loaded data has an adapter to land in.
        initAdapter();
        refreshData();
    }

    private void initAdapter() {
        bindView(binding.swipeRefresh);
        setLoadSir(binding.newsList);
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false),
                new NewsListItemAdapter(mDataList));
        binding.newsList.addItemDecoration(new GridSpaceItemDecoration(2, Utils.dp2px(getContext(), 10), Utils.dp2px(getContext(), 8), Utils.dp2px(getContext(), 15), true));
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // A model returning 2 spans the whole row and one returning 1 takes a single
                // column of the two.
                return mDataList.get(position).getSpanSize();
            }
        });
        mListAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * Drops any click that comes within 1000 ms of the last accepted one; for example, after one
     * at 3000 ms, the next accepted click is at 4000 ms or later.
     */
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        private static final long SETUP_TIME = 1000;

        private long time = 0;

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            long setup = time + SETUP_TIME;
            long current = System.currentTimeMillis();
            if (setup > current) {
                return;
            }
            time = current;
            NewsModel model = (NewsModel) adapter.getData().get(position);
            DetailUtils.getDetailActivity(model);
        }
    };

    @Override
    protected void loadMore() {
        // Loads more for the same fixed column id as refreshData, but under its own request key.
        viewModel.loadMoreData("loadmoreSjsWorkColumnList", "66f69930e4b0d4c41f2fa4dd");
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("refreshSjsWorkColumnList", "66f69930e4b0d4c41f2fa4dd");
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> list) {
        return super.diffList(list);
    }
}
