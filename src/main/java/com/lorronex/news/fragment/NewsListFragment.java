/*
 * Shows one news column as a refreshable, paginated list backed by NewsListViewModel, and adds
 * ads, a location header and pop-up news to the base column fragment. initData settles the column
 * id (for location columns from the cached city or the first child), shows the loading state and
 * calls refreshData. After that, pull-to-refresh and load-more pick a view-model request from the
 * column's flags. Event-bus observers keep follow states, the tab colour and the header text
 * colour in step with other screens, and onResume pushes the resolved tab colour to
 * ChangeColorUtil. Pop-up news arrives through mPopNewsEvent and is shown on resume, or as soon as
 * it arrives if an earlier attempt found no data.
 */
package com.lorronex.news.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.base.LocationModel;
import com.lorronex.common.loadsir.LoadingCallback;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.db.dao.PopNews;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.databinding.FragmentNewsListBinding;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.model.SetNewsListCurrentColor;
import com.lorronex.news.utils.ChangeColorUtil;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.NewsListViewModel;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 新闻列表
 */
@Route(path = "/news/list/fgt")
public class NewsListFragment extends BaseColumnFragment<FragmentNewsListBinding, NewsListViewModel, NewsModel> {
    /**
     * 新闻首页从后台接收到的pop数据
     */
    private final List<NewsModel> popNewlist = new ArrayList<>();
    /**
     * pop历史记录
     */
    private List<NewsModel> historyList = new ArrayList<>();

    /**
     * Set when showPopNews ran before any pop data arrived, so that the mPopNewsEvent observer
     * shows the pop-up as soon as data lands; cleared once a pop-up attempt is made.
     */
    private boolean isNeedShowPopAfterDataComplete = false;
    private NewsModel mRecommendServiceNewsModel;
    /**
     * 当前tab页对应的tab栏颜色值
     */
    private String mTabColor = "#1690FF";
    /**
     * Per-banner tab colours from isBannerEvent; onResume indexes it with mCurrentBannerPosition
     * and ignores positions past its end.
     */
    private ArrayList<String> mTabColorList = new ArrayList<>();
    private String currentTabSelectedColumnId;
    /**
     * Id of this fragment's column; it decides whether a setNewsListCurrentColor event applies
     * here and is broadcast on each resume.
     */
    private String currentNewsListSelectedColumnId;
    /**
     * -1 means no banner; any other value selects an entry of mTabColorList in onResume.
     */
    private int mCurrentBannerPosition = -1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initParam() {
        super.initParam();
        //信息流中关注
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, model -> {
            if (null == model) {
                return;
            }
            // FOLLOW_MEDIA and REFRESH both resync follow flags; other event types are ignored.
            switch (model.getType()) {
                case FOLLOW_MEDIA:
                case REFRESH:
                    if (null != mDataList) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            NewsModel newsModel = mDataList.get(i);
                            // Only rows of item type 1013 carry nested media entries; each entry's
                            // follow state is re-read from the state database for the current
                            // user, and the row is then redrawn in place.
                            if (newsModel.getItemType() == 1013) {
                                if (newsModel.getListEntity() != null) {
                                    for (NewsModel item : newsModel.getListEntity()) {
                                        boolean isFollow = StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, ResourcePreloadUtil.getPreload().getUserId(), item.getId(), StateDatabaseFactory.StateType.FOLLOW);
                                        item.setIsFollow(isFollow ? 1 : 0);
                                        Logger.d(item.getTitle() + ":" + (item.getIsFollow() == 1 ? "已订阅" : "+订阅"));
                                    }
                                }
                                if (null != mListAdapter) {
                                    mListAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    break;
            }
        });

        /**
         * 接收小船锚点相关
         */
        LiveEventBus.get("setNewsListCurrentColor", SetNewsListCurrentColor.class)
                .observe(this, new Observer<SetNewsListCurrentColor>() {
            @Override
            public void onChanged(SetNewsListCurrentColor event) {
                //新闻列表中当前选中tab页的栏目id包含在eventBus的列表中
                if (event.getColumnIds().contains(currentNewsListSelectedColumnId)) {
                    // Only stored here; the new banner position and colour take effect on the next
                    // onResume.
                    mCurrentBannerPosition = event.getCurrentBannerPosition();
                    mTabColor = event.getColor();
                }
            }
        });

        //接收设置头标题栏文字颜色
        LiveEventBus.get("changeHeaderTextColor", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showWhiteTextColor) {
                // true switches the refresh header accent to white, false to black.
                if (showWhiteTextColor) {
                    binding.chClassicsHeader.setAccentColor(getResources().getColor(R.color.white));
                } else {
                    binding.chClassicsHeader.setAccentColor(getResources().getColor(R.color.black));
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        setLoadSir(binding.newsList);
        bindView(binding.swipeRefresh);
        // The column's own id is captured before the location branch below may replace it with a
        // city id, so event matching uses the original column id.
        if (mNewsColumnModel != null && !TextUtils.isEmpty(mNewsColumnModel.getId())) {
            currentNewsListSelectedColumnId = mNewsColumnModel.getId();
        }

        //获取当前选中的tab标题
        LiveEventBus.get("currentTabSelectedColumnId", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String columnId) {
                currentTabSelectedColumnId = columnId;
            }
        });

        // The adapter is built over mDataList; initView wires it to the list with a vertical
        // linear layout.
        NewsListItemAdapter adapter = new NewsListItemAdapter(this, mDataList);
        initView(binding.newsList, new LinearLayoutManager(getActivity()), adapter);
        binding.newsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /**
                 * 遍历获得子RecyclerView并实现其滚动
                 */
                for (int i = 0; i < mListAdapter.getData().size(); i++) {
                    if (mListAdapter.getItem(i) != null) {
                        int itemType = mListAdapter.getItem(i).getItemType();
                        // Only known article types with item type 9 or 10 hold a nested horizontal
                        // list; rows that are not laid out return null from findViewByPosition and
                        // are skipped.
                        if (mListAdapter.getItem(i).getType() != Constant.ArticleType.UNKNOWN && (itemType == 9 || itemType == 10)) {
                            View itemView = binding.newsList.getLayoutManager().findViewByPosition(i);
                            if (itemView == null) {
                                continue;
                            }

                            RecyclerView view = itemView.findViewById(R.id.news_horizontal);
                            // The nested list scrolls only while it is fully visible on screen, so
                            // partly visible rows stay still.
                            if (view != null && isShowAll(view)) {
                                //列表的纵向滑动距离用于子列表的横向滚动
                                view.scrollBy(dy, dx);
                            }
                        }
                    }
                }
            }

            /**
             * 判断当前RecyclerView是否展示完全
             * @param view
             * @return
             */
            private boolean isShowAll(View view) {
                Rect rect = new Rect();
                // getGlobalVisibleRect fills rect with the on-screen part and returns false when
                // nothing is visible; for example, a 300 px tall view with only 200 px showing
                // fails the height test.
                boolean localVisibleRect = view.getGlobalVisibleRect(rect);
                int height = rect.bottom - rect.top;//view 在屏幕可见高度
                if (localVisibleRect && height >= view.getHeight()) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // For location-list columns the column id is swapped for the cached city id, or for the
        // first child's id on a first visit, before the first refresh loads data.
        if (Constant.COLUMN_MODEL_CONTENT_SHOW_TYPE_LOCATION_LIST == mNewsColumnModel.getContentShowType()) {
            //获取选择的地区
            LocationModel cacheSelectCity =
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            if (null != cacheSelectCity && !TextUtils.isEmpty(cacheSelectCity.getId())) {
                mNewsColumnModel.setId(cacheSelectCity.getId());
            } else {
                //第一次进入自选频道如果未选择地区，默认加载第一个地区的数据
                if (null != mNewsColumnModel.getChildren() && mNewsColumnModel.getChildren().size() > 0) {
                    mNewsColumnModel.setId(mNewsColumnModel.getChildren().get(0).getId());
                }
            }
        }
        // Any exception from showing the loading state is ignored so that refreshData still runs.
        try {
            mLoadService.showCallback(LoadingCallback.class);
        } catch (Exception e) {
        }
        refreshData();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The refresh indicator is closed at once, before the new request is issued.
        binding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh();
            refreshData();
        });
        binding.swipeRefresh.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
            loadMore();
        });
        // initAdapter relies on mListAdapter already existing.
        initAdapter();
    }

    private void initAdapter() {
        if (mNewsColumnModel.isNoShare()) {
            if (mListAdapter instanceof NewsListItemAdapter) {
                /**
                 * 当用随记选择隐私的时候
                 * 当前栏目显示随即廊看标识
                 * */
                ((NewsListItemAdapter) mListAdapter).setShowCircle(true);
            }
        }

        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked row decides the action: H5 program items open a WeChat mini program,
                // item type 999 rows (the ads built by insertAdv) record a click and open the ad
                // URL, and other rows below 1000 open the detail screen; rows of 1000 and above do
                // nothing.
                NewsModel item = (NewsModel) adapter.getData().get(position);
                if (null != item && item.getType() == Constant.ArticleType.H5_PROGRAM) {
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // Falls back to fixed defaults when the item has no link id or no URL.
                    if (item.getAppLinkId() != null && !item.getAppLinkId().isEmpty()) {
                        req.userName = item.getAppLinkId(); // 填小程序原始id
                    } else {
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                    }

                    if (item.getUrl() != null && !item.getUrl().isEmpty()) {
                        req.path = item.getUrl();
                    } else {
                        req.path = "pages/index/index";
                    }

                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else if (null != item && item.getItemType() == 999) {
                    //广告统计
                    if (item.getAdModel() != null && !TextUtils.isEmpty(item.getAdModel().getOpenUrl())) {
                        // The click is recorded only when the ad has an open URL.
                        ADHelper.recordAD(item.getAdModel(), "click");
                        DetailUtils.showAD(item.getAdModel().getOpenUrl());
                    }
                } else if (null != item && item.getItemType() < 1000) {
                    if (Constant.ArticleType.SHORT == item.getType()) {
                        // For short videos the whole adapter list is handed to DetailUtils through
                        // an iterator to build the video entity attached to the item.
                        List<NewsModel> data = (List<NewsModel>) adapter.getData();
                        Iterator<NewsModel> iterator = data.iterator();
                        item.setShortVideoEntity(DetailUtils.getVideoNewsModel(iterator));
                    }
                    /**
                     * 点击后设置当前点击item的消息已读（不在显示未读状态的红点）
                     */
                    item.setShowCircle(false);
                    // The encryption flag is reset to match the column's no-share setting on every
                    // click.
                    if (mNewsColumnModel.isNoShare()) {
                        item.setEncryption(true);
                    } else {
                        item.setEncryption(false);
                    }
                    DetailUtils.getDetailActivity(item);
                    /**
                     * 当标识小点显示隐藏监听失效时，点击后延时1s刷新adapter
                     */
                    binding.newsList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Redraws the clicked row a second later so the unread dot cleared
                            // above disappears; position is the index captured at click time.
                            mListAdapter.notifyItemChanged(position);
                        }
                    }, 1000);
                }
            }
        });
        binding.newsList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        //查询地区数据改变
        if (Constant.COLUMN_MODEL_CONTENT_SHOW_TYPE_LOCATION_LIST == mNewsColumnModel.getContentShowType()) {
            LocationModel cacheSelectCity =
                    RxDataStoreUtil.Companion.getRxDataStoreUtil().getObject("key_location_select", LocationModel.class);
            // Refreshes only when the cached city differs from the id the column is using, so a
            // changed city reloads the list and an unchanged one does not.
            if (null != cacheSelectCity &&
                    cacheSelectCity.getId() != null &&
                    !cacheSelectCity.getId().equals(mNewsColumnModel.getId())) {
                mNewsColumnModel.setId(cacheSelectCity.getId());
                refreshData();
            }
        }

        if (null != mNewsColumnModel && !TextUtils.isEmpty(mNewsColumnModel.getId())) {
            //因为小船的好些栏目是轮播和视频相关的栏目，共用一个mTabColorList，滑动过程中可能需要重新设置小船的颜色，如果不设置回来就乱了
            //再有就是，小船正在做动画的时候需要拿到即时的tab颜色，动画做完后tab颜色恢复成某个值。
            currentNewsListSelectedColumnId = mNewsColumnModel.getId();
            LiveEventBus.get("currentNewsListSelectedColumnId").post(currentNewsListSelectedColumnId);

            boolean isBanner = false;//是否有轮播图
            // Example: mCurrentBannerPosition 2 with three colours in mTabColorList picks the
            // third colour; a position past the list keeps the colour set by the last
            // setNewsListCurrentColor event.
            if (-1 != mCurrentBannerPosition) {
                isBanner = true;//有轮播图，小船会飞过去
                if (mCurrentBannerPosition < mTabColorList.size()) {
                    mTabColor = mTabColorList.get(mCurrentBannerPosition);
                }
            } else {
                //如果没有轮播图，小船的颜色恢复成默认蓝色
                mTabColor = "#1690FF";
            }
            // In festival or gray mode the tab colour is left untouched.
            if (!ResourcePreloadUtil.getPreload().isFestival() && !ResourcePreloadUtil.getPreload().isGray()) {
                ChangeColorUtil.getInstance(getContext()).changeTabColor(Color.parseColor(mTabColor), isBanner);
            }
        } else {
            mTabColor = "#1690FF";
            // Without a column id the default blue is applied through the single-argument
            // changeTabColor, with no festival or gray check.
            ChangeColorUtil.getInstance(getContext()).changeTabColor(Color.parseColor(mTabColor));
        }
        // Every resume tries the pop-up; showPopNews decides whether to show it or defer it.
        showPopNews();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("tabColor", mNewsColumnModel.getTitle() + "栏目onPause的颜色是" + mTabColor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //新闻首页从后台接收到的pop数据
        viewModel.mPopNewsEvent.observe(this, newsModels -> {
            // The list is cleared on every emission, so a null or empty emission drops earlier pop
            // data and leaves any deferred flag set.
            popNewlist.clear();
            if (null != newsModels && newsModels.size() > 0) {
                popNewlist.addAll(newsModels);
                //之前因没有pop数据未能弹出时，数据到达后再弹出
                if (isNeedShowPopAfterDataComplete) {
                    showPopNews();
                }
            }
        });
        viewModel.isBannerEvent.observe(this, tabColorList -> {
            if (null != tabColorList) {
                // A null emission keeps the previous colour list.
                mTabColorList = tabColorList;
            }
        });
    }

    /**
     * 获取POP窗口新闻列表
     *
     * @param totalList 当前删选的新闻列表中的数据
     * @return 筛选出的showList
     */
    private List<NewsModel> getPopNews(List<NewsModel> totalList) {
        // Keeps the entries of totalList not found in historyList by NewsModel.equals, and returns
        // everything when the history is empty; for example, total [A,B,C] with history [B] gives
        // [A,C].
        List<NewsModel> showList = new ArrayList<>();
        if (null != historyList && historyList.size() > 0) {
            for (NewsModel newsModel : totalList) {
                if (!historyList.contains(newsModel)) {
                    showList.add(newsModel);
                }
            }
        } else {
            showList.addAll(totalList);
        }
        return showList;
    }

    @Override
    protected List<NewsModel> diffList(List<NewsModel> result) {

        // Only page 0 adds the GPS header, and only for location columns; it is appended to
        // mDataList before super.diffList processes result.
        switch (viewModel.getPageNo()) {
            case 0://下拉刷新
                if (Constant.COLUMN_MODEL_CONTENT_SHOW_TYPE_LOCATION_LIST == mNewsColumnModel.getContentShowType()) {
                    // Item type 21 with the GPS article type, carrying the column model.
                    NewsModel model = new NewsModel(21);
                    model.setType(Constant.ArticleType.GPS);
                    model.setColumEntity(mNewsColumnModel);
                    mDataList.add(model);
                }
                break;
        }
        return super.diffList(result);
    }

    @Override
    protected void insertAdv() {
        // size is taken before any insertion, so every ad is checked against the original list
        // length.
        final int size = mDataList.size();
        if (adModelList != null && adModelList.size() > 0) {
            for (AdModel adModel : adModelList) {
                // An ad is placed only when its list number is below that size.
                if (adModel.getListNum() < size) {
                    NewsModel model = new NewsModel(999);
                    model.setAdModel(adModel);

                    boolean flag = true;
                    int adPositionSum = 0;
                    // One pass rejects an ad already in the list (same ad id) and counts the
                    // articleBanner, articleTop and homeService rows seen before any match; these
                    // rows push the ad further down.
                    for (NewsModel newsModel : mDataList) {
                        if (newsModel.getAdModel() != null && newsModel.getAdModel().getId().equals(adModel.getId())) {
                            flag = false;
                            break;
                        }
                        /**
                         * 计算顶部展示的子项个数adPositionSum
                         */
                        if (!TextUtils.isEmpty(newsModel.getId()) && (newsModel.getId().equals("articleBanner")
                                || newsModel.getId().equals("articleTop")
                                || newsModel.getId().equals("homeService"))) {
                            adPositionSum = adPositionSum + 1;
                        }
                    }

                    if (flag) {
                        // listNum counts regular rows from 1: listNum 3 with two header rows gives
                        // index 3 - 1 + 2 = 4.
                        int notifyPosition = adModel.getListNum() - 1 + adPositionSum;
                        if (notifyPosition <= size) {
                            mDataList.add(notifyPosition, model);
                        }
                    }
                }
            }
        }
    }

    /**
     * 自定义栏目上拉加载更多
     */
    @Override
    protected void loadMore() {
        // The request name follows the column: no-share columns use loadMoreCustomized, code
        // modelWorker uses loadMoreWorker, and all others use loadMore, always keyed by the column
        // id.
        if (mNewsColumnModel.isNoShare()) {
            viewModel.loadMoreData("loadMoreCustomized",
                    mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        } else if ("modelWorker".equals(mNewsColumnModel.getCode())) {
            viewModel.loadMoreData("loadMoreWorker",
                    mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        } else {
            viewModel.loadMoreData("loadMore",
                    mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        }
    }

    /**
     * 请求列表 自定义栏目下拉获取数据
     */
    @Override
    protected void refreshData() {
        // The column's ad list is requested again on every refresh, before the list request.
        if (adViewModel != null) {
            adViewModel.getADListByColumn(mNewsColumnModel.getId());
        }
        if (mNewsColumnModel.isNoShare()) {
            viewModel.refreshData("refreshCustomized", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        } else if ("shouye".equals(mNewsColumnModel.getCode())) {
            viewModel.refreshData("sjsHomeList", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        } else {
            viewModel.refreshData("refreshData", mNewsColumnModel != null ? mNewsColumnModel.getId() : "");
        }
    }

    @Override
    public void onContentReload() {
        refreshData();
    }

    /**
     * 显示pop弹框新闻，栏目未弹出过时才弹出
     */
    private void showPopNews() {
        //有pop数据
        if (null != popNewlist && popNewlist.size() > 0) {
            // Skipped for columns that Constant.isPopWindowShowed reports as already shown.
            if (!Constant.isPopWindowShowed(mNewsColumnModel.getId())) {
                List<NewsModel> showNewList = new ArrayList<>();
                // Each item not yet in the column's pop history is saved to it before being shown,
                // so the next check filters it out.
                historyList = DatabaseFactory.getITEM().getPopHistory(mNewsColumnModel.getId(), popNewlist);
                for (NewsModel newModel : getPopNews(popNewlist)) {
                    PopNews news = new PopNews();
                    news.setStoryId(newModel.getId());
                    news.setColumnId(mNewsColumnModel.getId());
                    DatabaseFactory.getITEM().savePopNews(news);
                    showNewList.add(newModel);
                }


                if (null != showNewList && showNewList.size() > 0) {
                    PopNewsFragment fragment = PopNewsFragment.newInstance(showNewList);
                    fragment.show(getChildFragmentManager(), "pop");
                }
                // The column is recorded and the deferred flag cleared even when nothing new was
                // left to show.
                isNeedShowPopAfterDataComplete = false;
                Constant.showPopColumnIdList.add(currentNewsListSelectedColumnId);
            }
        } else {
            //滑动到每个页面，pop数据不一定结束了
            if (popNewlist.size() <= 0) {
                //数据加载完成后一次弹出
                isNeedShowPopAfterDataComplete = true;
            }
        }
    }
}
