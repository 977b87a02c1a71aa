/*
 * Shows the short videos of a news column as a two-column grid. BaseColumnFragment supplies
 * mDataList, mListAdapter and the refresh and load-more plumbing. This class adds the layout, span
 * sizes, spacing, request keys and the item click. A click on a video attaches the sibling video
 * list to the clicked model before opening its detail screen. The header publish button runs a
 * coarse-location permission flow, and the search field opens the search screen.
 */
package com.lorronex.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.permission.PermissionFactory;
import com.lorronex.common.permission.PermissionInfoUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivitySearchDetails;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsDoubleListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.DialogUtils;
import com.lorronex.news.utils.PermissionDialog;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.lorronex.view.GridSpaceItemDecoration;
import com.lorronex.view.NightStatusView;

import java.util.Iterator;
import java.util.List;

@Route(path = "/video/short/list/fgt")
public class ShortVideoListFragment extends BaseColumnFragment<FragmentNewsDoubleListBinding, NewsListViewModel, NewsModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_double_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        NightStatusView.with(this).statusBarView(binding.statusBar).init();
        binding.tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows an explanation dialog first and only requests the permission from its
                // callback. Granted calls DetailUtils.showWeather, denied shows an info dialog
                // whose two buttons both just dismiss it, and prohibit opens the system
                // location-permission dialog.
                PermissionDialog.showPermissionDialog(getActivity(), "permission_location", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void permission() {
                        PermissionFactory.getPermissionFactory().requestPermissionFragment(ShortVideoListFragment.this, new PermissionFactory.PermissionI() {
                            @Override
                            public void granted() {
                                DetailUtils.showWeather();
                            }

                            @Override
                            public void denied() {
                                LoadingDialogUtils.getInstance().showPermissionDialog(getContext(), PermissionInfoUtils.getITEM().getLocationExternalInfo(getContext()), (dialog, which) -> dialog.dismiss(), (dialog, which) -> dialog.dismiss());
                            }

                            @Override
                            public void prohibit() {
                                DialogUtils.showSystemLocationPermissionDialog(getActivity());
                            }
                        }, Constant.LOCATION_PERMISSION);
                    }
                }, true, new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
            }
        });
        binding.etText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/news/search/act")
                        .withSerializable("searchType",ActivitySearchDetails.SearchType.SEARCH_JSP)
                        .navigation();
            }
        });
        // The adapter and list wiring must exist before the first refresh delivers data.
        initAdapter();
        refreshData();
    }

    private void initAdapter() {
        bindView(binding.swipeRefresh);
        setLoadSir(binding.newsList);
        initView(binding.newsList, new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false),
                new NewsListItemAdapter(mDataList));
        // Spacing for the two columns, each value converted from dp to pixels for the current
        // screen density.
        binding.newsList.addItemDecoration(new GridSpaceItemDecoration(2, Utils.dp2px(getContext(), 10), Utils.dp2px(getContext(), 8), Utils.dp2px(getContext(), 15), true));
        mListAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Each model picks its own width in the two-span grid: 2 fills the whole row and 1
                // takes one column.
                return mDataList.get(position).getSpanSize();
            }
        });
        mListAdapter.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * Debounces item clicks to one per SETUP_TIME milliseconds. With an accepted click at 5000 ms,
     * a click at 5600 gives 6000 > 5600 and is ignored, while a click at 6000 is accepted. Since
     * time starts at 0, the first click always passes.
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
            // Only models with an item type below 1000 and other than 12 open a detail screen; any
            // other tap does nothing.
            if (model != null && model.getItemType() < 1000 && 12 != model.getItemType()) {
                // The list built from all adapter items is what a detail pager such as
                // ShortVideoDetailFragment reads through getShortVideoEntity to page through
                // siblings.
                model.setShortVideoEntity(DetailUtils.getVideoNewsModel((Iterator<NewsModel>) adapter.getData().iterator()));
                if (mNewsColumnModel != null) {
                    // Marks the item as not shareable when the column is flagged as no-share.
                    model.setEncryption(mNewsColumnModel.isNoShare());
                }
                DetailUtils.getDetailActivity(model);
            }
        }
    };

    @Override
    protected void loadMore() {
        // Without a column model the request goes out with an empty column id; refreshData below
        // uses the same fallback.
        viewModel.loadMoreData("loadMoreShortVideo", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected void refreshData() {
        viewModel.refreshData("refreshShortVideo", mNewsColumnModel == null ? "" : mNewsColumnModel.getId());
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> mList) {
        return super.diffList(mList);
    }

}
