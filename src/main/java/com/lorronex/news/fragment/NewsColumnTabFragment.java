/*
 * Drives the home news screen: a scrollable tab strip of news columns linked to a ViewPager2, a
 * vertical banner of hot search words, a left drawer of extra entries and a floating button for
 * the elderly-oriented mode. onContentReload asks the view models for the column list and the hot
 * words. The mEvent observer then fills asColumnEntitiy, rebuilds the pager adapter, the tab
 * listener and the tab mediator, and picks the starting page. asColumnEntitiy is shared by the
 * pager adapter, the tab setup, the tab listener and the add-column button, and mNewsColumnModel
 * holds a pending column choice that the next list load consumes. initViewObservable reads
 * searchNewsViewModel, which only initToolbar creates, so initToolbar must run first.
 */
package com.lorronex.news.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.dialog.LoadingDialogUtils;
import com.lorronex.common.permission.PermissionFactory;
import com.lorronex.common.permission.PermissionInfoUtils;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.common.widget.IOSActionSheet;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivitySearchDetails;
import com.lorronex.news.adapter.DrawerLayoutAdapter;
import com.lorronex.news.adapter.NewsTopAdapter;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.databinding.FragmentNewsColumnBinding;
import com.lorronex.news.model.DrawerLayoutModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.DialogUtils;
import com.lorronex.news.utils.PermissionDialog;
import com.lorronex.news.viewmodel.NewsColumnViewModel;
import com.lorronex.news.viewmodel.SearchNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/column/fgt")
public class NewsColumnTabFragment extends BaseTabFragment<FragmentNewsColumnBinding, NewsColumnViewModel> {

    /**
     * Current column list in display order. The pager adapter, the tab configuration and the tab
     * listener all index into it by position, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<NewsColumnModel> asColumnEntitiy = new ArrayList<>();
    private NewsTopAdapter newsTopAdapter;
    private SearchNewsViewModel searchNewsViewModel;
    private LocalBroadcastManager broadcastManager;
    /**
     * Column to jump to once the column list is known. It comes from the fragment arguments, from
     * the column manager result or from changeTab, and is set back to null once applied.
     */
    private NewsColumnModel mNewsColumnModel;
    /**
     * REQUEST_CODE is the request code passed when opening the column manager, and
     * onActivityResult switches on it.
     */
    private final int REQUEST_CODE = 101, FLYING_CARD_CODE = 102;
    /**
     * currentNewsListSelectedColumnId comes from the list pages and filters colour broadcasts.
     * currentTabSelectedColumnId is what this fragment posts when the tab changes.
     */
    private String currentNewsListSelectedColumnId, currentTabSelectedColumnId;
    private int showTab = 1;
    private long clickTime = 0;
    private int clickNum = 0;
    /**
     * One instance is created with this fragment, and createFragment returns it for every column
     * of type "1".
     */
    NewsFlyingCardFragment cardFragment = new NewsFlyingCardFragment();
    private DrawerLayoutModel mDrawerLayoutModel;
    private DrawerLayoutAdapter mDrawerLayoutAdapter;
    /**
     * The listener added by the previous column load is kept here so it can be removed before a
     * new one is added, leaving one active listener.
     */
    private TabLayout.OnTabSelectedListener columnTabListener;

    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return R.layout.fragment_news_column;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sets up the status bar, the theme and the hot-search banner, then loads content.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        // Creates the search view model only once, even if the toolbar is set up again.
        if (searchNewsViewModel == null) {
            searchNewsViewModel = createViewModel(this, SearchNewsViewModel.class);
        }
        NightStatusView.with(this).statusBarView(binding.statusBar).init();
        // changeTheme creates newsTopAdapter when it is null, so it has to run before the banner
        // is given its adapter below.
        changeTheme();
        binding.bannerSearch
                .setAdapter(newsTopAdapter)
                .setUserInputEnabled(false)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setPageTransformer(new AlphaPageTransformer());
        // A tap on any banner word opens the search screen; the word data and the position are not
        // passed on.
        binding.bannerSearch.setOnBannerListener((data, position) -> ARouter.getInstance().build("/news/search/act").navigation());
        // 搜索框热词
        onContentReload();
    }

    /**
     * Subscribes to the event-bus keys shared with the list pages, registers the colour receiver,
     * picks the layout for the current mode, reads the preselected column and wires all buttons.
     */
    @Override
    public void initData() {
        super.initData();
        // Stores the column id that the visible list page reports, so the broadcast receiver can
        // ignore colour changes from pages that are not showing.
        LiveEventBus.get("currentNewsListSelectedColumnId", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                currentNewsListSelectedColumnId = id;
            }
        });
        //告诉NewsColumnTabFragment返回到上次索引栏目
        LiveEventBus.get("notifyReturnLastColumn", int.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                binding.newsPager.setCurrentItem(i);
            }
        });
        LiveEventBus.get("viewpager2Valid", boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showIntro) {
                if (showIntro) {
                    binding.newsPager.setUserInputEnabled(true);
                } else {
                    binding.newsPager.setUserInputEnabled(false);
                }
            }
        });
        ImageLoadUtile.display(binding.jianbian, R.drawable.ic_open_drawerlayout);
        // The receiver registered here is removed in onDestroy through the same broadcastManager.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("broadcast_change_tab_color");
        broadcastManager.registerReceiver(receiver, intentFilter);
        /*** 银龄版 ***/
        if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
            binding.tvSwitchMode.setVisibility(View.VISIBLE);
            binding.ePaper.setVisibility(View.GONE);
        } else {
            binding.tvSwitchMode.setVisibility(View.GONE);
            binding.ePaper.setVisibility(View.VISIBLE);
        }
        // 获取 侧滑功能栏目
        viewModel.getDrawerLayoutList();
        // The column passed under "key" becomes the pending selection, applied after the first
        // column list arrives; a null value means no preselection.
        mNewsColumnModel = (NewsColumnModel) getArguments().getSerializable("key");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.fab.getLayoutParams();
        // The bottom margin is one third of the screen height minus 65 dp. For example, on a 2400
        // px screen where 65 dp is 195 px, the margin is 800 - 195 = 605 px.
        params.setMargins(0, 0, 0, Utils.getScreenHeight(getActivity()) / 3 - Utils.dp2px(getContext(), 65));
        binding.fab.setLayoutParams(params);
        binding.fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("key", Constant.ActivityType.ELDERLY_ORIENTED_MODE).navigation();
            }
        });
        binding.fabClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.fab.setVisibility(View.GONE);
            }
        });
        // The pager is the view that setLoadSir handles for load and retry states, and
        // onContentReload is the reload hook it can trigger.
        setLoadSir(binding.newsPager);
        binding.addColumn.setVisibility(View.VISIBLE);
        // The e-paper tap first shows the location permission explanation, then requests the
        // permission. Granted shows the weather, denied shows an explanation dialog whose two
        // buttons both just dismiss it, and prohibit shows the system location permission dialog.
        binding.ePaper.setOnClickListener(view -> {
            PermissionDialog.showPermissionDialog(getActivity(), "permission_location", new PermissionDialog.PermissionCallback() {
                @Override
                public void permission() {
                    PermissionFactory.getPermissionFactory().requestPermissionFragment(NewsColumnTabFragment.this, new PermissionFactory.PermissionI() {
                        @Override
                        public void granted() {
                            DetailUtils.showWeather();
                        }

                        @Override
                        public void denied() {
                            LoadingDialogUtils.getInstance().showPermissionDialog(getContext(), PermissionInfoUtils.getITEM().getLocationExternalInfo(getContext()), (dialog, i) -> {
                                dialog.dismiss();
                            }, (dialog, i) -> {
                                dialog.dismiss();
                            });
                        }

                        @Override
                        public void prohibit() {
                            DialogUtils.showSystemLocationPermissionDialog(getActivity());
                        }
                    }, Constant.LOCATION_PERMISSION);
                }
            }, true, new String[]{"android.permission.ACCESS_COARSE_LOCATION"});
        });
        /*** 银龄版 ***/
        binding.tvSwitchMode.setOnClickListener(view -> ARouter.getInstance().build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.ELDERLY_ORIENTED_MODE).navigation());

        // The size check avoids indexing an empty list with the pager's current item. The column
        // on screen is handed to the column manager, and its result code matches the REQUEST_CODE
        // branch in onActivityResult.
        binding.addColumn.setOnClickListener(v -> {
                    if (asColumnEntitiy.size() > 0) {
                        ARouter.getInstance().build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.COLUMN_MANAGER)
                                .withSerializable("model", asColumnEntitiy.get(binding.newsPager.getCurrentItem())).navigation(getActivity(), REQUEST_CODE);
                    }
                }
        );
        // In elderly-oriented mode the search button is hidden and gets no click listener.
        if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
            binding.btnSearch.setVisibility(View.GONE);
        } else {
            binding.btnSearch.setVisibility(View.VISIBLE);
            binding.btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/news/search/act").withSerializable("searchType", ActivitySearchDetails.SearchType.HOME_SEARCH)
                            .withBoolean("isFromTopSearch", true)
                            .navigation();
                }
            });
        }

        binding.jianbian.setOnClickListener((view) -> binding.drawerLayout.openDrawer(Gravity.LEFT));
    }

    private void handleTitleClick(View v) {
        if (System.currentTimeMillis() - clickTime < 1000) {
            if (clickNum >= 1) {
                new IOSActionSheet.DialogBuilder(getActivity())
                        .addSheet("生产环境", (dialog, which) -> {
                            new OperatingEnvironmentUtil().switchEnvironment(true);
                            dialog.dismiss();
                            getActivity().finish();
                        }).addSheet("测试环境", (dialog, which) -> {
                            new OperatingEnvironmentUtil().switchEnvironment(false);
                            dialog.dismiss();
                            getActivity().finish();
                        }).addCancelListener((dialog, view1) -> {
                    dialog.dismiss();
                }).create();
                clickNum = 0;
            } else {
                clickNum++;
            }
        } else {
            clickTime = System.currentTimeMillis();
            clickNum = 1;
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    private void setLoginAvatar() {
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null &&
                ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon() != null) {
            ResourcePreloadUtil.getPreload().getUserInfoModel().getIcon().isEmpty();
        }
    }

    /**
     * Recolours the header and the gradient strip below the tabs when a list page broadcasts its
     * colour. A broadcast with an empty columnId always applies, while one with an id applies only
     * if the id equals currentNewsListSelectedColumnId.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("broadcast_change_tab_color")) {
                Log.d("NewsListFragment", "NewsColumnTabFragment当前显示的栏目id:" + currentNewsListSelectedColumnId);
                String columnId = intent.getStringExtra("columnId");
                if (!TextUtils.isEmpty(columnId) && !columnId.equals(currentNewsListSelectedColumnId)) {
                    Log.d("NewsListFragment", "id不一致，变色return");
                    return;
                }
                //发送广播的栏目id和当前显示的id一致，才进行背景变色处理
                int tabColorRes = intent.getIntExtra("tabColorRes", 0);
                // isBannerTop shows the gradient strip and tells header listeners, through the
                // event bus, to switch text colour. Without the flag the strip is hidden and false
                // is posted.
                if (intent.getBooleanExtra("isBannerTop", false)) {
                    binding.tabBgBottom.setVisibility(View.VISIBLE);
                    LiveEventBus.get("changeHeaderTextColor").post(true);
                } else {
                    binding.tabBgBottom.setVisibility(View.GONE);
                    LiveEventBus.get("changeHeaderTextColor").post(false);
                }
                binding.headImg1.setBackgroundColor(tabColorRes);
                // This is a linear gradient from the broadcast colour to fully transparent, so the
                // tab area fades out below the header.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setColors(new int[]{tabColorRes, 0x00000000});
                binding.tabBgBottom.setBackground(drawable);
            }
        }
    };


    /**
     * Re-requests the column list and, once the search view model exists, the hot-search words.
     */
    @Override
    public void onContentReload() {
        super.onContentReload();
        binding.getViewModel().getColumnListByShow();
        if (searchNewsViewModel != null) {
            searchNewsViewModel.getHostNewsList();
        }
    }

    /**
     * Builds the drawer from the list the view model emits. It slides the main content along with
     * the drawer and routes item taps by their type.
     */
    private void initDrawerLayout(List<DrawerLayoutModel> newsColumnModels) {
        //增加抽屉状态监听
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), binding.drawerLayout, android.R.string.yes, android.R.string.no) {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // The content moves by the drawer width times the slide fraction. For example, a
                // 300 px drawer at offset 0.5 moves the content 150 px to the right.
                float moveFactor = (drawerView.getWidth() * slideOffset);
                binding.rootLayout.setTranslationX(moveFactor);
            }
        };
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // With a transparent scrim, the content pushed aside by the drawer is not dimmed.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        binding.rvDrawerlayoutList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDrawerLayoutAdapter = new DrawerLayoutAdapter(getContext(), R.layout.item_drawer_list, newsColumnModels);
        binding.rvDrawerlayoutList.setAdapter(mDrawerLayoutAdapter);
        mDrawerLayoutAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DrawerLayoutModel model = newsColumnModels.get(position);
                // The tapped item is kept because the children-column response arrives later
                // through mDrawerLayoutChildrenColumnEvent, and that observer reads its link and
                // name.
                mDrawerLayoutModel = model;
                if (model.getType() != null) {
                    // Type "1" opens the link in a web view, with the item name as the title. Type
                    // "2" treats the link as a column id, except for one specific link value that
                    // opens the media matrix screen. Other types do nothing.
                    if ("1".equals(model.getType())) {
                        NewsModel newsModel = new NewsModel(1);
                        newsModel.setTitle(model.getName());
                        newsModel.setUrl(model.getLink());
                        ARouter.getInstance().build("/container/activity/act")
                                .withSerializable("key", Constant.ActivityType.WEB_VIEW)
                                .withSerializable("model", newsModel).navigation();
                    } else if ("2".equals(model.getType())) {
                        if (model.getLink().equals("671657c9e4b0487319edb9a9")) {
                            ARouter.getInstance().build("/media/matrix/act").navigation();
                        } else {
                            viewModel.getDrawerLayoutChildrenColumnList(model.getLink());
                        }
                    }
                    // The drawer closes only when the item has a type; items with a null type
                    // leave it open.
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                }
            }
        });
    }

    /**
     * The floating button is shown on every resume. For a logged-in user the unread check that
     * follows may hide it again through mUnReaderEvent.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.fab.setVisibility(View.VISIBLE);
        //加个登录判断，没有登录不请求
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            binding.getViewModel().getCustomizedRead();
        }
    }

    /**
     * Wires all view-model results: unread state, hot words, the column list, the drawer list and
     * drawer children columns.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Saves the unread flag globally and shows the floating button only when there is
        // something unread.
        binding.getViewModel().mUnReaderEvent.observe(this, aBoolean -> {
            ResourcePreloadUtil.getPreload().setUnRead(aBoolean);
            if (aBoolean) {
                binding.fab.setVisibility(View.VISIBLE);
            } else {
                binding.fab.setVisibility(View.GONE);
            }
        });

        // hotSearch is refilled in place because newsTopAdapter was built over that same list. A
        // null result leaves the previous words on screen.
        searchNewsViewModel.mHotSearchEvent.observe(this, newsModelList -> {
            if (newsModelList != null) {
                hotSearch.clear();
                hotSearch.addAll(newsModelList);
                newsTopAdapter.notifyDataSetChanged();
            }
        });

        // On each non-empty column list this rebuilds the whole pager and tab setup. A null or
        // empty list keeps the current tabs unchanged.
        viewModel.mEvent.observe(this, new Observer<List<NewsColumnModel>>() {
            @Override
            public void onChanged(List<NewsColumnModel> asNewsColumnModel) {
                if (asNewsColumnModel != null && !asNewsColumnModel.isEmpty()) {
                    asColumnEntitiy.clear();
                    // The incoming list is passed to sortColumnModel before it is copied into
                    // asColumnEntitiy, so any reordering done there decides the tab order.
                    viewModel.sortColumnModel(asNewsColumnModel);
                    asColumnEntitiy.addAll(asNewsColumnModel);
                    // Until the user changes tabs, the first column counts as selected, and its id
                    // is posted for the list pages.
                    currentTabSelectedColumnId = asColumnEntitiy.get(0).getId();
                    //选中栏目变化时，通知NewsListFragment选中的id
                    LiveEventBus.get("currentTabSelectedColumnId").post(currentTabSelectedColumnId);
                    // A new adapter is created on each load, so every page fragment is recreated
                    // for the new list.
                    ColumnFragmentAdapter newsPagerAdapter = new ColumnFragmentAdapter(getChildFragmentManager(), getLifecycle());
                    binding.newsPager.setAdapter(newsPagerAdapter);
                    binding.newsColumnListView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    if (columnTabListener != null) {
                        binding.newsColumnListView.removeOnTabSelectedListener(columnTabListener);
                    }
                    columnTabListener = new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            currentTabSelectedColumnId = asColumnEntitiy.get(tab.getPosition()).getId();
                            LiveEventBus.get("currentTabSelectedColumnId").post(currentTabSelectedColumnId);
                            // Tabs with an image hide the indicator and play the selection
                            // animation on the icon, while text tabs turn their title white.
                            if (!TextUtils.isEmpty(asColumnEntitiy.get(tab.getPosition()).getImageUrl())) {
                                tab.parent.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.transparent_color));
                                Animation circleTabAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_tab_selected);
                                tab.view.findViewById(R.id.tab_icon).setAnimation(circleTabAnimation);
                            } else {
                                ((TextView) tab.getCustomView().findViewById(R.id.tab_title))
                                        .setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            }
                            // The drawer can be opened only while the first tab is selected.
                            if (tab.getPosition() == 0) {
                                binding.drawerLayout.setCanOpenDrawer(true);
                            } else {
                                binding.drawerLayout.setCanOpenDrawer(false);
                            }
                            //处于时政要闻界面，不更新上次选中的index
                            if (!"shizhengyaowen".equalsIgnoreCase(asNewsColumnModel.get(tab.getPosition()).getCode())) {
                                Constant.LAST_SELECTED_COLUMN_POSITION = tab.getPosition();
                                Log.d("lastPosition", "lastPosition:" + tab.getPosition());
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            // Leaving a tab releases the shared video player and dims that tab's
                            // title to half white.
                            VideoPlayerFactory.getInstance().release();
                            ((TextView) tab.getCustomView().findViewById(R.id.tab_title))
                                    .setTextColor(ContextCompat.getColor(getContext(), R.color.half_white));
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    };
                    binding.newsColumnListView.addOnTabSelectedListener(columnTabListener);
                    // Each tab gets a custom view that shows either the column image or its title.
                    // The title size is 23 sp in elderly-oriented mode and 17 sp otherwise.
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.newsColumnListView, binding.newsPager, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            NewsColumnModel newsColumnModel = asColumnEntitiy.get(position);
                            // Inflated with no parent, because the tab takes the view through
                            // setCustomView.
                            View customTab = LayoutInflater.from(mContext).inflate(R.layout.tab_item_custom_home, null);
                            TextView title = customTab.findViewById(R.id.tab_title);
                            ImageView icon = customTab.findViewById(R.id.tab_icon);
                            if (TextUtils.isEmpty(newsColumnModel.getImageUrl())) {
                                icon.setVisibility(View.GONE);
                                title.setVisibility(View.VISIBLE);
                            } else {
                                title.setVisibility(View.GONE);
                                icon.setVisibility(View.VISIBLE);
                                ImageLoadUtile.display(icon, newsColumnModel.getImageUrl());
                            }
                            title.setText(newsColumnModel.getTitle());
                            if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
                                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23);
                            } else {
                                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                            }
                            tab.setCustomView(customTab);
                        }
                    });
                    tabLayoutMediator.attach();
                    binding.newsPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
                    // The first column with code "shouye" becomes the starting page and is
                    // remembered as the last selected position.
                    for (int index = 0; index < asNewsColumnModel.size(); index++) {
                        if (asNewsColumnModel.get(index).getCode().equals("shouye")) {
                            //直接选中编码为shouye的栏目
                            Constant.LAST_SELECTED_COLUMN_POSITION = index;
                            Log.d("lastPosition", "lastPosition:" + index);
                            binding.newsPager.setCurrentItem(index);
                            break;
                        }
                    }
                    // A pending column is applied after the "shouye" choice, so it wins. For
                    // example, with "shouye" at index 1 and the pending id at index 4, the pager
                    // ends on page 4. If no column matches, the "shouye" page stays.
                    if (mNewsColumnModel != null) {
                        int columnSize = asColumnEntitiy.size();
                        for (int i = 0; i < columnSize; i++) {
                            if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && mNewsColumnModel.getId().equals(asColumnEntitiy.get(i).getId())) {
                                binding.newsPager.setCurrentItem(i);
                                break;
                            }
                        }
                        // It is cleared even when nothing matched, so later list loads do not jump
                        // to it again.
                        mNewsColumnModel = null;
                    }
                    newsPagerAdapter.notifyDataSetChanged();
                }
            }
        });
        /**
         * 侧滑栏目请求成功
         */
        viewModel.mDrawerLayoutEvent.observe(this, list -> {
            initDrawerLayout(list);
        });
        // If the tapped drawer column has children, they open in a two-level column screen; if
        // not, a plain column news list opens.
        viewModel.mDrawerLayoutChildrenColumnEvent.observe(this, list -> {
            if (list != null && list.size() > 0) {
                ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("column_id", mDrawerLayoutModel.getLink())
                        .withSerializable("column_name", mDrawerLayoutModel.getName())
                        .withSerializable("column_children", (Serializable) list)
                        .withSerializable("key", Constant.ActivityType.COLUMN_LEVEL_TWO_NEWS_LIST).navigation();
            } else {
                ARouter.getInstance().build("/container/activity/act")
                        .withSerializable("column_id", mDrawerLayoutModel.getLink())
                        .withSerializable("column_name", mDrawerLayoutModel.getName())
                        .withSerializable("key", Constant.ActivityType.COLUMN_NEWS_LIST).navigation();
            }
        });

    }

    /**
     * Switches the pager to the column with the same id in the current list. If the id is empty or
     * not found, the page stays as it is, and in every case the pending column is cleared
     * afterwards.
     */
    public void changeTab(NewsColumnModel newsColumnModel) {
        mNewsColumnModel = newsColumnModel;
        if (mNewsColumnModel != null) {
            String clickColumnId = mNewsColumnModel.getId();
            int columnSize = asColumnEntitiy.size();
            for (int i = 0; i < columnSize; i++) {
                String columnId = asColumnEntitiy.get(i).getId();
                if (!TextUtils.isEmpty(mNewsColumnModel.getId()) && clickColumnId.equals(columnId)) {
                    Log.d("test", "i:" + i + ",mNewsColumnModel:" + clickColumnId + ",id:" + columnId);
                    binding.newsPager.setCurrentItem(i);
                    break;
                }
            }
            mNewsColumnModel = null;
        }
    }

    /**
     * 在tab首位添加飞卡阅读
     */
    private void addFlyingCard(List<NewsColumnModel> newsColumnModels) {
        NewsColumnModel newsColumnModel = new NewsColumnModel();
        newsColumnModel.setType("1");
        newsColumnModel.setTitle("飞卡阅读");
        newsColumnModels.add(0, newsColumnModel);
    }

    /**
     * After the column manager closes, the tabs are removed, the list is requested again and any
     * column it returned becomes pending. When the new list is emitted, the mEvent observer
     * applies the "shouye" and pending selections again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("lastPosition", "isEmptyRoute:" + requestCode);
        switch (requestCode) {
            case REQUEST_CODE:
                binding.newsColumnListView.removeAllTabs();
                binding.getViewModel().getColumnListByShow();
                if (data != null && data.hasExtra("key")) {
                    NewsColumnModel newsColumnModel = (NewsColumnModel) data.getSerializableExtra("key");
                    mNewsColumnModel = newsColumnModel;
                }
            // REQUEST_CODE has no break, so it also runs this case and moves the pager to index 1.
            case FLYING_CARD_CODE:
                binding.newsPager.setCurrentItem(1);
                break;
            case 555:
                ToastUtils.showShort("555");
                break;
            default:
                break;
        }
    }

    /**
     * Festival mode paints a red header and a red-to-white gradient strip and turns the search and
     * add icons white. Gray mode only sets a blue header, and the default mode only whitens the
     * add icon.
     */
    @Override
    public void changeTheme() {
        super.changeTheme();
        if (ResourcePreloadUtil.getPreload().isFestival()) {
            binding.headImg1.setVisibility(View.VISIBLE);
            binding.headImg1.setBackgroundResource(R.color.red_ff1808);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            drawable.setColors(new int[]{Color.parseColor("#FF1808"), Color.WHITE});
            binding.tabBgBottom.setVisibility(View.VISIBLE);
            binding.tabBgBottom.setBackground(drawable);
            binding.ivSearch.setColorFilter(Color.WHITE);
            binding.btnSearch.setBackgroundResource(R.drawable.news_title_search_festival);
            binding.addColumn.setColorFilter(Color.WHITE);
        } else if (ResourcePreloadUtil.getPreload().isGray()) {
            binding.headImg1.setBackgroundResource(R.color.blue_1690ff);
        } else {
            binding.addColumn.setColorFilter(Color.WHITE);
        }
        // The banner adapter is created once, over hotSearch, and its text colour is reset on
        // every theme change.
        if (newsTopAdapter == null) {
            newsTopAdapter = new NewsTopAdapter(hotSearch);
        }
        newsTopAdapter.setColor(ContextCompat.getColor(getContext(), R.color.half_white));
    }

    /**
     * Unregisters the receiver registered in initData. The null check covers the case where
     * initData never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * Backing list for newsTopAdapter. The field initializer fills it before changeTheme first
     * reads it.
     */
    private List<NewsModel> hotSearch = new ArrayList<>();

    /**
     * Builds one page per column from asColumnEntitiy. Rules are checked in order and the first
     * match wins, so a column with children always becomes a two-level page, whatever its code or
     * type.
     */
    class ColumnFragmentAdapter extends FragmentStateAdapter {

        public ColumnFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            NewsColumnModel columnModel = asColumnEntitiy.get(position);
            // Order: children, code "songs", type "6", double-list show type, type "1" (the shared
            // card fragment), code "shijingshangongzuo", code "shizhengyaowen" (an empty route
            // page), and finally the standard list page.
            if (columnModel.getChildren() != null && columnModel.getChildren().size() > 0) {
                Fragment columnListFragment = (Fragment) ARouter.getInstance().build("/news/level/two/column/fgt")
                        .withSerializable("param", columnModel).navigation();
                return columnListFragment;
            } else if ("songs".equalsIgnoreCase(columnModel.getCode())) {
                return (Fragment) ARouter.getInstance().build("/worker/tab/fgt")
                        .withSerializable("key", columnModel.getId()).navigation();
            } else if ("6".equals(columnModel.getType())) {
                return (BaseColumnFragment) ARouter.getInstance().build("/news/read/fgt")
                        .withSerializable("param", columnModel).navigation();
            } else if (Constant.COLUMN_MODEL_CONTENT_SHOW_TYPE_DOUBLE_LIST == columnModel.getContentShowType()) {
                //双列显示布局
                return (BaseColumnFragment) ARouter.getInstance().build("/newsDouble/list/fgt")
                        .withSerializable("param", columnModel).navigation();
            } else if ("1".equals(columnModel.getType())) {
                return cardFragment;
            } else if ("shijingshangongzuo".equalsIgnoreCase(columnModel.getCode())) {
                //是否是世经上工作
                BaseColumnFragment columnListFragment = (BaseColumnFragment) ARouter.getInstance().build("/sjs/work/column/fgt").navigation();
                return columnListFragment;
            } else {
                if ("shizhengyaowen".equalsIgnoreCase(columnModel.getCode())) {
                    //是否是时政要闻
                    return (Fragment) ARouter.getInstance().build("/empty/route/fragment").navigation();
                } else {
                    BaseColumnFragment columnListFragment = (BaseColumnFragment) ARouter.getInstance().build("/news/list/fgt")
                            .withSerializable("param", columnModel)
                            .navigation();
                    return columnListFragment;
                }
            }
        }

        @Override
        public int getItemCount() {
            // The page count follows asColumnEntitiy, which is why that list is refilled before
            // each new adapter is set.
            return asColumnEntitiy.size();
        }

    }

}
