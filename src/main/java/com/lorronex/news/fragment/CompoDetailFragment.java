/*
 * Shows one news article: it fetches the article's growth counters, then its detail, renders the
 * body as HTML in a web view placed as the list header, and puts ads, recommended articles and hot
 * comments in one shared list below it. Loading runs as a chain of observers. The counters
 * response triggers the detail request, the detail response triggers the web load and the
 * recommendation request, recommendations trigger the hot-comment request, and the page first
 * reaching full progress triggers the ad request. Each block goes into mList, which backs the
 * adapter, and integer item types mark dividers, section titles, ads and rows that open another
 * article. The chrome client handles full-screen video by covering the window's decor view, then
 * restores system UI, status bar, orientation and scroll position on exit. Long-pressing an image
 * offers to save it and, when a QR code is decoded from it in the background, to open the decoded
 * link.
 */
package com.lorronex.news.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentDetailLayoutBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.H5Utils;
import com.lorronex.news.utils.ScanUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.MediaViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/compo/detail/fgt")
public class CompoDetailFragment extends BaseDetailFragment<FragmentDetailLayoutBinding, CompoDetailViewModel> {
    private static final String TAG = CompoDetailFragment.class.getName();
    /**
     * Backing list of the adapter, shared by every observer below; each response adds a block and
     * then calls notifyDataSetChanged. LiveData observers run on the main thread, which is where
     * these changes happen.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    CommentVM commentVM;
    NewsListItemAdapter mAdapter;
    BaseDetailFragment toolsFragment;
    /**
     * Set once the page first reports 100% progress; after that, later progress callbacks neither
     * show the progress bar nor repeat the ad request.
     */
    boolean isLoad = false;
    /**
     * Read and share counters from the growth response; it is stored before the detail request is
     * made, and the detail observer reads it.
     */
    private TimedGrowthEntity mTimedGrowthEntity;
    protected MediaViewModel mediaViewModel;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Creates the comment and media view models once, starts the load chain with the growth
     * request when an article entity is present, wires the top-bar buttons and builds the list.
     */
    @Override
    public void initData() {
        super.initData();
        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }
        if(newEntity != null)
        {
            // Only the growth request is made here; the detail request follows from the
            // mTimedGrowth observer.
            binding.getViewModel().getTimedGrowth(newEntity.getId());
        }
        if (mediaViewModel == null) {
            mediaViewModel = createViewModel(this, MediaViewModel.class);
        }
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        // Tints the share icon with the black_33 color.
        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(),R.color.black_33));
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            // An article flagged as not shareable gets a toast instead of the share dialog.
            if(newEntity.isNoShare()){
                ToastUtils.showShort("该稿件禁止分享");
            }else {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(),newEntity);
            }
        });
        // Comment model used by the reply window that opens from a comment's count button below.
        binding.setCommModel(new ToolsNewsViewModel(getActivity().getApplication()));
        initRecycleView();
    }

    /**
     * Sets up the list under the article header, with its item and child click handling and its
     * scroll tracking.
     */
    private void initRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(mLayoutManager);
        mAdapter = new NewsListItemAdapter(mList);
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.setFocusableInTouchMode(false);
        // Change animations are switched off and then the animator is removed altogether, so the
        // full refreshes after a like toggle redraw rows with no animation.
        SimpleItemAnimator defaultItemAnimator = (SimpleItemAnimator) binding.recycleView.getItemAnimator();
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setItemAnimator(null);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are told apart by item type: 998 is an ad, 1000 a divider, 1001 a section
                // title, and below 1000 an article.
                NewsModel model = (NewsModel) adapter.getData().get(position);
                // The ad click is recorded before the ad's URL opens.
                if (model != null && model.getItemType() == 998) {
                    //AD Type.
                    ADHelper.recordAD(model.getAdModel(), "click");
                    DetailUtils.showAD(model.getAdModel().getOpenUrl());
                } else if (model != null && model.getItemType() < 1000) {
                    model.setEncryption(newEntity.isEncryption());
                    DetailUtils.getDetailActivity(model);
                }

            }
        });
        // Only these child views report clicks to the child listener below.
        mAdapter.addChildClickViewIds(R.id.tv_sum);
        mAdapter.addChildClickViewIds(R.id.tv_count);
        mAdapter.addChildClickViewIds(R.id.tv_number);
        mAdapter.addChildClickViewIds(R.id.iv_zan);
        mAdapter.addChildClickViewIds(R.id.tv_child_number);
        mAdapter.addChildClickViewIds(R.id.iv_child_zan);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Toggles the like on the top-level comment, changing the count locally before the
            // server call. Example: with isPraise 0 and 4 likes, the row becomes liked with 5 and
            // the like is submitted; tapping again sets isPraise 0, returns to 4 and removes the
            // like.
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                CommentData data = mList.get(position).getCommentData();
                if (data.isPraise() == 0) {
                    data.setPraise(1);
                    data.setCountPraise(data.getCountPraise() + 1);
                    commentVM.submitCommentLikes(data, newEntity.getId());
                } else {
                    data.setPraise(0);
                    data.setCountPraise(data.getCountPraise() - 1);
                    commentVM.removeCommentLikes(data, newEntity.getId());
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                // The child like buttons act on the first reply in the comment's reply list, with
                // the same toggle as above.
                CommentData data = mList.get(position).getCommentData().getList().get(0);
                if (data.isPraise() == 0) {
                    data.setPraise(1);
                    data.setCountPraise(data.getCountPraise() + 1);
                    commentVM.submitCommentLikes(data, newEntity.getId());
                } else {
                    data.setPraise(0);
                    data.setCountPraise(data.getCountPraise() - 1);
                    commentVM.removeCommentLikes(data, newEntity.getId());
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_count) {
                // Replying needs a logged-in user; without preloaded user info the login screen
                // opens instead of the reply window.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    binding.getCommModel().showCommentWindow(new CommentConfigModel(getContext(), binding.getCommModel(), ResourcePreloadUtil.getPreload().getUserInfoModel(), mList.get(position).getCommentData().getId(), newEntity, Constant.CommType.ARTICLE_REPLY_COMM, null));
                } else {
                    DetailUtils.showLoginActivity();
                }

            } else if (view.getId() == R.id.tv_sum) {
                // Opens the full reply list for this comment row.
                DetailUtils.showCommentChild(mList.get(position),position);
            }

        });
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                // Adds up vertical scroll in pixels since the last restore; hideCustomView scrolls
                // by this amount after a landscape rotation and then resets it to 0.
                mProgressToRestore += dy;
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * Registers the observers that form the load chain; each later request is made from the
     * handler of the earlier response.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mEvent.observe(this, mNewsDetailModel -> {
            Logger.d("接收数据新闻详情");
            if (mNewsDetailModel != null) {
                this.mNewsDetailModel = mNewsDetailModel;
                // An encrypted article whose first attachment is a PDF opens in the PDF viewer and
                // this screen closes; the return skips the web view, tools and recommendations.
                if (newEntity.isEncryption() && mNewsDetailModel.getFileList() != null && mNewsDetailModel.getFileList().size() > 0 && "pdf".equalsIgnoreCase(mNewsDetailModel.getFileList().get(0).getType())) {
                    NewsModel newsModel = new NewsModel(1010);
                    newsModel.setUrl(mNewsDetailModel.getFileList().get(0).getUrl());
                    newsModel.setTitle(mNewsDetailModel.getFileList().get(0).getTitle());
                    newsModel.setTempParams(mNewsDetailModel.getFileList().get(0).getType());
                    newsModel.setEncryption(true);
                    DetailUtils.openPDF(getContext(), newsModel);
                    getActivity().finish();
                    return;
                }

                // Read count shown is direct reads plus reads through shares, never below 1: 12 +
                // 3 gives 15, while 0 + 0 gives 1.
                int read_num = mTimedGrowthEntity.getRead_num() + mTimedGrowthEntity.getShare_read_num();
                if (read_num == 0) {
                    read_num = read_num + 1;
                }
                mNewsDetailModel.setReadNumber(read_num);
                convertNewsDetailModelToNewsModel(newEntity, mNewsDetailModel);
                // Preview articles get no tools fragment; otherwise one is built through the
                // router with the article as its "param" and added into fl_content.
                if (!newEntity.isPreview()) {
                    toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                            .withSerializable("param", newEntity)
                            .navigation();
                    if (toolsFragment != null) {
                        // It is added through the activity's fragment manager, so it sits beside
                        // this fragment rather than as its child.
                        getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                    }
                }

                // Media articles fetch the publisher profile for the top bar, and only non-media
                // articles load the HTML body.
                if (mNewsDetailModel.isMedia()) {
                    mediaViewModel.getDetail(mNewsDetailModel.getMediaCode());
                } else {
                    loadWebView(getHtmlStringWithContent(mNewsDetailModel));
                }

                // The tools area and the share button show only for articles that are neither
                // previews nor encrypted.
                if (!newEntity.isPreview() && !newEntity.isEncryption()) {
                    //not preview then show add and share button.
                    binding.flContent.setVisibility(View.VISIBLE);
                    binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
                } else {
                    //if is preview mode don't show comment ,add and share button.
                    binding.flContent.setVisibility(View.GONE);
                    binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
                }
                // Recommendations are skipped in elderly mode, for previews and for encrypted
                // articles. Because the hot-comment request is made from the recommendation
                // observer, hot comments are skipped with them.
                if (!ResourcePreloadUtil.getPreload().getElderlyOrientedMode() && !newEntity.isPreview() && !newEntity.isEncryption()){
                    binding.getViewModel().getNewsRecommendDetail(mNewsDetailModel);
                }

            }

        });
        // Ads go at the head of the list, before any recommendation or hot-comment block: a
        // divider (1000) followed by one type 998 row per ad, so two ads add three rows at index
        // 0. A null or empty result adds nothing.
        adViewModel.adListEvent.observe(this, locationModels -> {
            if (locationModels != null && locationModels.size() > 0) {
                List<NewsModel> newsModelList = new ArrayList<>();
                NewsModel newsModel = new NewsModel(1000);
                newsModelList.add(newsModel);
                for (AdModel adModel : locationModels) {
                    NewsModel dataModel = new NewsModel(998);
                    dataModel.setAdModel(adModel);
                    newsModelList.add(dataModel);
                }
                mList.addAll(0, newsModelList);
                mAdapter.notifyDataSetChanged();
            }
        });
        viewModel.mRecommendEvent.observe(this, newsModels -> {
            Logger.d("接收数据相关新闻");
            // The hot-comment request is made on every recommendation response, empty or not, so
            // hot comments still load when there is nothing to recommend.
            binding.getViewModel().getHotDiscussDetail(newEntity.getId());
            if (newsModels != null && !newsModels.isEmpty()) {
                // Adds a divider (1000), a titled section header (1001) and the recommended rows
                // after whatever the list already holds.
                NewsModel newsModel = new NewsModel(1000);
                mList.add(newsModel);
                NewsModel newsTemp = new NewsModel(1001);
                newsTemp.setTitle(getString(R.string.about_news));
                mList.add(newsTemp);
                mList.addAll(newsModels);
                mAdapter.notifyDataSetChanged();
            }
        });
        viewModel.mHotDisscussEvent.observe(this, newsModels -> {
            Logger.d("接收热评");
            if (newsModels != null && !newsModels.isEmpty()) {
                // Same block layout as recommendations, titled for hot comments; because it is
                // requested only after recommendations arrive, it lands after them unless an empty
                // recommendation result added no block.
                NewsModel newsModel = new NewsModel(1000);
                mList.add(newsModel);
                NewsModel newsTemp = new NewsModel(1001);
                newsTemp.setTitle(getString(R.string.about_hot_discurss));
                mList.add(newsTemp);
                mList.addAll(newsModels);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Second link of the chain: the counters are stored before the detail request goes out, so
        // the detail observer reads the counters from this response.
        viewModel.mTimedGrowth.observe(this,m ->{
            mTimedGrowthEntity = m;
            binding.getViewModel().getNewsDetail(newEntity);
        });
        mediaViewModel.mDetailEvent.observe(this, mediaEntity -> {
            // A null profile, or one without a UUID, leaves the media header hidden.
            if (mediaEntity == null || TextUtils.isEmpty(mediaEntity.getUuid())) {
                return;
            }
            binding.viewTopBar.llTitleMedia.setVisibility(View.VISIBLE);
            if (mediaEntity.getAvatar() != null && mediaEntity.getAvatar().getUrl() != null) {
                ImageLoadUtile.loadCircleImg(getActivity(), R.drawable.bg_unlogin_avatar, binding.viewTopBar.ivMediaIcon, mediaEntity.getAvatar().getUrl());
            }
            if (mediaEntity.getName() != null) {
                binding.viewTopBar.tvMediaName.setText(mediaEntity.getName());
            }
        });
    }

    /**
     * MIME type and encoding for loading the HTML string; the MIME type is also the intent type
     * when a decoded QR link is opened.
     */
    private final String MIME_TYPE = "text/html";
    private final String HTML_ENCODING = "utf-8";
    private FrameLayout mFrameLayout;
    private TextView mTvTitle;
    private TextView mTvName;
    private TextView mTvSource;
    private TextView mTvEditor;
    private TextView mTvTime;
    /**
     * Source URL of the long-pressed image, kept for the dialog's save action.
     */
    private String mImageUrl;

    /**
     * Builds the article header (title, name, source, editor and time views and the web
     * container), embeds an AgentWeb instance in it, adds it as the adapter's header view and
     * loads the given HTML string.
     */
    @Override
    public void loadWebView(String htmlResult) {
        View itemHeader = getLayoutInflater().inflate(R.layout.detail_item_header, null);
        // The story marker and divider line are hidden in this header.
        itemHeader.findViewById(R.id.story_id).setVisibility(View.GONE);
        itemHeader.findViewById(R.id.line_view).setVisibility(View.GONE);
        mFrameLayout = itemHeader.findViewById(R.id.wv_content);
        mTvTitle = itemHeader.findViewById(R.id.tv_title);
        mTvName = itemHeader.findViewById(R.id.tv_name);
        mTvSource = itemHeader.findViewById(R.id.tv_source);
        mTvEditor = itemHeader.findViewById(R.id.tv_editor);
        mTvTime = itemHeader.findViewById(R.id.tv_time);
        mediaLayout = itemHeader.findViewById(R.id.media_layout);
        // -1 is MATCH_PARENT for both dimensions.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        itemHeader.setLayoutParams(layoutParams);

        mAgentWeb = AgentWeb.with(this).setAgentWebParent(mFrameLayout, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(0, 0)
                .setWebViewClient(mWebViewClient)//自定义WebViewClient
                .setWebChromeClient(mWebChromeClient)//自定义WebChromeClient
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .createAgentWeb()
                .ready()
                .get();
        // The header sits above all list rows, so ads, recommendations and hot comments appear
        // below the article body.
        mAdapter.addHeaderView(itemHeader);
        mAgentWeb.clearWebCache();
        // Loading against the preloaded base URL lets relative links and resources in the HTML
        // resolve against it.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), htmlResult, MIME_TYPE, HTML_ENCODING, null);
        // Image URLs found in the HTML are handed to the JavaScript bridge, which page scripts
        // reach under the name app_call.
        String[] imgSrcList = H5Utils.returnImageUrlsFromHtml(htmlResult);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("app_call",
                new Js2JavaInterface(getContext(), mAgentWeb.getWebCreator().getWebView(),imgSrcList));
        // Long-pressing an image, plain or inside a link, opens the image menu at once without the
        // open-link action and then decodes the image in the background; a decoded result reopens
        // the menu with that action. Other hit types return false, so the default handling runs.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView webView = mAgentWeb.getWebCreator().getWebView();
                final WebView.HitTestResult result = webView.getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;

                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    mImageUrl = result.getExtra();
                    showQRCodeMenu(null);
                    new GetQRCodeResult().execute(result.getExtra());
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * isRotate is set by a landscape configuration change and cleared once when full screen ends;
     * isFullScreen records whether a custom view covers the window, for the back key.
     */
    private boolean isRotate = false;
    private boolean isFullScreen = false;
    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            Activity activity = getActivity();
            if (activity == null || activity.isFinishing()) {
                callback.invoke(origin, false, false);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        callback.invoke(origin, true, false);
                        super.onGeolocationPermissionsShowPrompt(origin, callback);
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                    .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                    .show();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            // Asks the activity for portrait before the custom view is removed.
            if (getActivity() != null && getActivity().getResources().getConfiguration().orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            hideCustomView();
        }

        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            return frameLayout;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Until the first full load the progress bar tracks progress; at 100 it hides for
            // good.
            if (newProgress == 100) {//页面加载完成
                if (!isLoad) {
                    isLoad = true;
                    binding.progressBar.setVisibility(View.GONE);
                    // Ads are requested only on the first complete load, and not in elderly mode;
                    // their observer puts them at the head of the list.
                    if (!ResourcePreloadUtil.getPreload().getElderlyOrientedMode()){
                        adViewModel.getAdItem(ADConstant.AdSpaceType.DPA);
                    }

                }
            } else {
                if (!isLoad) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        }

        // State of the current full-screen video: the view, its black holder, the callback to
        // notify on exit, and the system UI flags saved on entry for restoring.
        private View mCustomView;
        private FullscreenHolder mFullscreenContainer;
        private CustomViewCallback mCustomViewCallback;
        private int SYS_UI = 0;

        // Only one custom view at a time: a second request is refused by reporting it hidden at
        // once.
        private void showCustomView(View view, CustomViewCallback callback) {
            // 如果已有全屏视图，则立即结束新的视图
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            isFullScreen = true;
            // The previous system UI flags are saved before switching to immersive with hidden
            // navigation, so hideCustomView can restore them.
            SYS_UI = getActivity().getWindow().getDecorView().getSystemUiVisibility();
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // The decor view is cast to FrameLayout and the holder is added over the whole window.
            FrameLayout fullscreenContainer = (FrameLayout) getActivity().getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(getActivity());
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            fullscreenContainer.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        // Undoes showCustomView: shows the status bar, restores the saved UI flags, removes the
        // holder, clears the state and tells the WebView the view is gone. With no custom view it
        // does nothing.
        private void hideCustomView() {
            if (mCustomView == null) {
                return;
            }
            isFullScreen = false;
            setStatusBarVisibility(true);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(SYS_UI);
            FrameLayout fullscreenContainer = (FrameLayout) getActivity().getWindow().getDecorView();
            fullscreenContainer.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            mCustomViewCallback.onCustomViewHidden();

            // 300 ms after exit, if the screen turned to landscape in the meantime, the list
            // smooth-scrolls by the stored offset and the offset resets; 800 px scrolled before
            // then gives smoothScrollBy(0, 800).
            binding.recycleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isRotate) {
                        isRotate = false;
                        int scrollBy = mProgressToRestore;
                        mProgressToRestore = 0;
                        binding.recycleView.smoothScrollBy(0, scrollBy);
                    }
                }
            }, 300);

        }

        /**
         * 设置是否显示状态栏
         */
        private void setStatusBarVisibility(boolean visible) {
            // setFlags applies flag under the FLAG_FULLSCREEN mask: 0 clears it to show the status
            // bar, and the flag itself sets it to hide the bar.
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Match-parent params used both for the video inside the holder and for the holder inside
        // the decor view.
        private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        /**
         * 全屏容器界面
         */
        class FullscreenHolder extends FrameLayout {
            /**
             * Sensor orientation lets the video turn with the device while it is full screen; the
             * black background fills around the video.
             */
            public FullscreenHolder(Context ctx) {
                super(ctx);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
            }

            /**
             * Consumes every touch, so taps don't reach the article views beneath.
             */
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return true;
            }
        }
    };

    /**
     * Created once and reused; showQRCodeMenu replaces its content on each call.
     */
    private Dialog qrCodeDialog = null;

    /**
     * Shows the image menu at the bottom at full screen width. A null or empty url hides the
     * open-link action, leaving save and cancel, while decoded QR text shows it. If the dialog is
     * already open, its content is replaced in place without showing it again.
     */
    private void showQRCodeMenu(String url) {
        if (qrCodeDialog == null) {
            qrCodeDialog = new Dialog(getContext(), R.style.CommentDialog);
        }
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.qrcode_menu, null);
        qrCodeDialog.setContentView(mContentView);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mContentView.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        mContentView.setLayoutParams(params);
        qrCodeDialog.getWindow().setGravity(Gravity.BOTTOM);
        final LinearLayout layout = qrCodeDialog.findViewById(R.id.save_ly);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the image that was long-pressed, not the decoded link.
                ImageLoadUtile.downloadToDCIM(mImageUrl);
                qrCodeDialog.dismiss();
            }
        });

        final LinearLayout opnBtn = (LinearLayout) qrCodeDialog.findViewById(R.id.qr_code_ly);
        opnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The decoded text is opened as a browsable view intent typed text/html.
                Uri content_url = Uri.parse(url);
                intent.setDataAndType(content_url, MIME_TYPE);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Plain text, or a link that no installed app opens, has no activity to take it.
                try {
                    CompoDetailFragment.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("没有可以打开该内容的应用");
                }

                qrCodeDialog.dismiss();
            }
        });

        if (TextUtils.isEmpty(url)) {
            opnBtn.setVisibility(View.GONE);
        } else {
            opnBtn.setVisibility(View.VISIBLE);
        }

        final LinearLayout cancelBtn = qrCodeDialog.findViewById(R.id.comment_cancel_ly);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrCodeDialog.dismiss();
            }
        });

        if (!qrCodeDialog.isShowing()) {
            qrCodeDialog.show();
        }
    }

    @Override
    protected void updateMedia(MediaEntity entity) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1 with RESULT_OK, the scanned text under the "result" extra is only
        // logged.
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //返回的文本内容
            String content = data.getExtras().getString("result");
            Log.d("test", "获取二维码内容:" + content);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 处理系统返回键，如果返回页面是拓展之前则再翻转为默认显示。
     *
     * @return 如果是全屏状态则为true否则不消耗返回事件继续传递
     */
    @Override
    public boolean onBackPress() {
        // While a video is full screen, back leaves it through the chrome client, which also turns
        // the activity back to portrait.
        if (isFullScreen) {
            mWebChromeClient.onHideCustomView();
            return true;
        }
        return super.onBackPress();

    }

    /**
     * Decodes a QR or barcode from the image URL on a background thread; only the first argument
     * is read.
     */
    private class GetQRCodeResult extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            return ScanUtils.decodeImage(urls[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            // A page that was left while decoding has no context for the menu.
            if (!TextUtils.isEmpty(result) && isAdded()) {
                showQRCodeMenu(result);
            }
        }
    }
    /**
     * Vertical scroll in pixels added up by the list's scroll listener.
     */
    private int mProgressToRestore;
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a switch to landscape is recorded; the flag waits for the next exit from full
        // screen to trigger the scroll restore.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //landscape
            isRotate = true;
        }
        super.onConfigurationChanged(newConfig);
    }
}
