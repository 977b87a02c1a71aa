/*
 * Shows a services screen: a horizontal row of recommended services on top and a vertical list of
 * service groups below, both filled from the view model's LiveData events. initData wires the back
 * button, the list and pull-to-refresh, then refreshData asks the view model for both data sets;
 * the observers in initViewObservable end the refresh, filter the groups and rebuild the top row.
 * Tapping a top item dispatches on its urlType string to an in-app web view, a WeChat mini
 * program, map screens or a media page. Top item sizing follows the elderly-oriented mode flag,
 * and header colours follow the festival flag.
 */
package com.lorronex.news.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.utils.DensityUtil;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.http.BaseResponse;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ServicesAdapter;
import com.lorronex.news.databinding.FragmentServiceListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.model.ServicesEntity;
import com.lorronex.news.viewmodel.ServiceListViewModel;
import com.lorronex.view.NightStatusView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务
 */
@Route(path = "/service/list/fgt")
public class ServiceListFragment extends BaseFragment<FragmentServiceListBinding, ServiceListViewModel> {
    /**
     * Adapter for the bottom list of service groups; created once and reused across refreshes.
     */
    private ServicesAdapter adapter = new ServicesAdapter(R.layout.adapter_services);
    /**
     * Reused buffer: cleared and refilled on each group event before being handed to the adapter.
     */
    private ArrayList<ServiceListModel> bottomListData = new ArrayList<>();
    /**
     * Replaced on each recommendation event; the click handler and the item decoration index into
     * it by adapter position.
     */
    private ArrayList<ServicesEntity> topListData;
    private TopListAdapter topListAdapter;
    private BaseResponse<ArrayList<ServiceListModel>> result = new BaseResponse<>();

    /**
     * Replaces the bottom list with whatever data the result field holds when a message arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            adapter.setList(result.getData());
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_service_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        // Top padding equal to the status bar height keeps the content from drawing under the
        // status bar.
        binding.clContainer.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);
        NightStatusView.with(this).statusBarView(binding.statusBar).init();

        // Festival mode paints the header image and title red; otherwise both are blue.
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            binding.headImg1.setBackgroundResource(R.color.red_ff1808);
            binding.title.setBackgroundResource(R.color.red_ff1808);
        } else {
            binding.headImg1.setBackgroundResource(R.color.blue_1690ff);
            binding.title.setBackgroundResource(R.color.blue_1690ff);
        }
    }

    @Override
    public void initData() {
        super.initData();


        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.newsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.newsList.setAdapter(adapter);

        // Only pull-down refresh is enabled; there is no paging, so each refresh reloads
        // everything.
        binding.swipeRefresh.setEnableLoadMore(false);
        binding.swipeRefresh.setEnableRefresh(true);
        binding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // The first load takes the same path as a pull-to-refresh.
        refreshData();
    }

    /**
     * Flattens the services of every group into one row in group order and builds a fresh adapter
     * each call. Example: groups holding 2 and 3 services give 5 top items; groups with null or
     * empty services add nothing, and a null or empty input gives an empty row.
     */
    private void initTopList(List<ServiceListModel> result) {
        topListData = new ArrayList<>();
        if (result != null && !result.isEmpty()) {
            for (ServiceListModel model : result) {
                if (model.getServices() != null && model.getServices().size() > 0) {
                    topListData.addAll(model.getServices());
                }
            }
        }
        topListAdapter = new TopListAdapter(R.layout.services_top, topListData);
        topListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // topListData is the adapter's backing list, so the clicked position indexes it
                // directly.
                ServicesEntity servicesEntity = topListData.get(position);
                // A urlType matching none of the cases does nothing.
                switch (servicesEntity.getUrlType()) {
                    // Opens the web container with a NewsModel of type 1 carrying the service name
                    // and URL.
                    case "0":
                        NewsModel newsModel = new NewsModel(1);
                        newsModel.setTitle(servicesEntity.getName());
                        newsModel.setUrl(servicesEntity.getUrl());
                        ARouter.getInstance().build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.WEB_VIEW)
                                .withSerializable("model", newsModel)
                                .navigation();
                        break;
                    case "2":
                        // Builds a WeChat mini program launch; an empty mini app id or URL falls
                        // back to the fixed user name or to the index page path.
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        if (!servicesEntity.getMiniAppId().isEmpty()) {
                            req.userName = servicesEntity.getMiniAppId();
                        } else {
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                        }
                        if (!servicesEntity.getUrl().isEmpty()) {
                            req.path = servicesEntity.getUrl();
                        } else {
                            req.path = "pages/index/index";
                        }
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        break;
                    // Cases 6, 7, 8 and 10 all open the map screen; 6 passes no map_type, while
                    // the others select canteen, medical or fix services.
                    case "6":
                        ARouter.getInstance().build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                .navigation();
                        break;
                    case "7":
                        ARouter.getInstance().build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_CANTEEN)
                                .navigation();
                        break;
                    case "8":
                        ARouter.getInstance().build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_MEDICAL)
                                .navigation();
                        break;
                    case "9":
                        ARouter.getInstance().build("/media/matrix/act")
                                .navigation();
                        break;
                    case "10":
                        ARouter.getInstance().build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.BAIDU_MAP)
                                .withSerializable("map_type", BaiduMapFragment.MAP_SERVICE.COMMUNITY_FIX)
                                .navigation();
                        break;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTopList.setLayoutManager(linearLayoutManager);
        binding.rvTopList.setAdapter(topListAdapter);
    }


    /**
     * Two independent requests; each result comes back through its own LiveData event, so they can
     * arrive in either order.
     */
    private void refreshData() {
        //推荐服务
        viewModel.getRecommendService();
        //其他界面数据
        viewModel.getServiceData();
    }

    @Override
    public void initViewObservable() {
        // Observed with the fragment as owner, so updates arrive on the main thread only while the
        // fragment is at least started.
        viewModel.mServiceListEvent.observe(this, it -> {

            // Ends the pull-to-refresh animation; on the first load no refresh is running, so this
            // is skipped.
            if (binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.finishRefresh();
            }

            // Clearing before refilling keeps repeated refreshes from duplicating groups.
            if (bottomListData.size() > 0) {
                bottomListData.clear();
            }
            for (ServiceListModel model : it) {
                // The group named 首页服务 is left out of the bottom list.
                if (!model.getName().equals("首页服务")) {
                    bottomListData.add(model);
                }
            }
            adapter.setList(bottomListData);
        });

        viewModel.mRecommendServiceEvent.observe(this, it -> {
            initTopList(it);
        });


    }

    /**
     * Binds one top-row item: name text, icon loaded by Glide, and text and icon size chosen by
     * the elderly-oriented mode flag.
     */
    class TopListAdapter extends BaseQuickAdapter<ServicesEntity, BaseViewHolder> {

        public TopListAdapter(int layoutResId, List<ServicesEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServicesEntity item) {
            TextView tvTopText = holder.getView(R.id.tv_top_text);
            ImageView ivTopIcon = holder.getView(R.id.iv_top_icon);
            // The cast requires the icon's parent in services_top to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivTopIcon.getLayoutParams();
            tvTopText.setText(item.getName());
            Glide.with(getContext().getApplicationContext()).load(item.getImageUrl()).into(ivTopIcon);
            // Elderly mode uses 15sp text and a 48dp square icon; otherwise 10sp text and a 40dp
            // icon.
            if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                tvTopText.setTextSize(Dimension.SP, 15);
                layoutParams.width = Utils.dp2px(getContext(), 48f);
                layoutParams.height = Utils.dp2px(getContext(), 48f);
            } else {
                tvTopText.setTextSize(Dimension.SP, 10);
                layoutParams.width = Utils.dp2px(getContext(), 40f);
                layoutParams.height = Utils.dp2px(getContext(), 40f);
            }
            // Setting the params again makes the view apply the new size on its next layout.
            ivTopIcon.setLayoutParams(layoutParams);
        }
    }

    /**
     * Horizontal spacing for the top row: the first item gets 10dp left and 5dp right, the last
     * 5dp left and 10dp right, and the rest 5dp each side. With 3 items this gives 10dp at both
     * edges and 10dp between neighbours; a single item takes the first-item branch.
     */
    class MyDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = Utils.dp2px(getContext(), 10f);
                outRect.right = Utils.dp2px(getContext(), 5f);
            } else if (position == topListData.size() - 1) {
                outRect.left = Utils.dp2px(getContext(), 5f);
                outRect.right = Utils.dp2px(getContext(), 10f);
            } else {
                outRect.left = Utils.dp2px(getContext(), 5f);
                outRect.right = Utils.dp2px(getContext(), 5f);
            }
        }
    }
}
