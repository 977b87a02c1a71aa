/*
 * Shows a video news item as one scrolling list: a video player header, the article HTML in an
 * embedded web view header, and below them ads, related stories and hot discussion entries. The
 * requests run in a fixed chain. initData asks for the timed-growth counts, their arrival requests
 * the detail, and the detail loads the page and requests related stories, whose arrival requests
 * hot discussion. The page reaching full progress requests ads. Every result is written into the
 * one list the adapter shows. Long-pressing an image opens a save menu that gains a QR option once
 * decoding succeeds, and web fullscreen video and the player's small window are handled here as
 * well.
 */
package com.lorronex.news.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.lorronex.ad.ADConstant;
import com.lorronex.ad.model.AdModel;
import com.lorronex.ad.utils.ADHelper;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.adapter.ExtendedReadingAdapter;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.FragmentVideoDetailLayoutBinding;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.model.CommentData;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.network.entity.MediaEntity;
import com.lorronex.news.network.entity.TimedGrowthEntity;
import com.lorronex.news.utils.AgentWebSettingsUtils;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.DownloadUtil;
import com.lorronex.news.utils.H5Utils;
import com.lorronex.news.utils.ScanUtils;
import com.lorronex.news.utils.ShareDialogUtils;
import com.lorronex.news.viewmodel.CommentVM;
import com.lorronex.news.viewmodel.CompoDetailViewModel;
import com.lorronex.news.viewmodel.ToolsNewsViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.video.widget.StartButtonVideo;
import com.lorronex.view.NightStatusView;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/detail/fgt")
public class VideoDetailFragment extends BaseDetailFragment<FragmentVideoDetailLayoutBinding, CompoDetailViewModel> {

    /**
     * Container inside the article header that the web view is attached to; it is set again each
     * time loadWebView inflates a new header.
     */
    private FrameLayout mFrameLayout;
    LinearLayoutManager layoutManager;

    NewsListItemAdapter mAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_detail_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The single backing list of the adapter. The ad, recommendation and hot-discussion observers
     * all mutate it in place and then call notifyDataSetChanged, so it must never be replaced by
     * another list object.
     */
    private final List<NewsModel> mList = new ArrayList<>();
    AdViewModel adViewModel;
    CommentVM commentVM;
    /**
     * Filled by the mTimedGrowth observer before the detail is requested, so the detail observer
     * can read it without waiting.
     */
    private TimedGrowthEntity mTimedGrowthEntity;
    /**
     * Set only when the detail arrives for a non-preview item; it is then added into the
     * fl_content container.
     */
    BaseDetailFragment toolsFragment;

    @Override
    public void initData() {
        // The base class runs first, so newEntity and the bound view model used below are already
        // available.
        super.initData();
        if (adViewModel == null) {
            adViewModel = createViewModel(this, AdViewModel.class);
        }
        if (commentVM == null) {
            commentVM = createViewModel(this, CommentVM.class);
        }
        binding.viewTopBar.ivShare.setColorFilter(ContextCompat.getColor(getContext(), R.color.black_33));
        binding.setCommModel(new ToolsNewsViewModel(getActivity().getApplication()));
        binding.viewTopBar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // Items flagged as not shareable only get a toast. Otherwise the share dialog opens, and
        // its video-download option shows a loading dialog until the download reports back.
        binding.viewTopBar.rlRightMore.setOnClickListener(view -> {
            if (newEntity.isNoShare()){
                ToastUtils.showShort("该稿件禁止分享");
            }else {
                ShareDialogUtils.getITEM().showShareDialog(getActivity(), newEntity, new ShareDialogUtils.IDownloadVideo() {
                    @Override
                    public void onDownloadVideo(String url) {
                        showDownLoadingDialog();
                        DownloadUtil.downloadVideo(getContext(), url, new DownloadUtil.VideoDownloadListener() {
                            @Override
                            public void onDownloadCompleted(String savedFilePath) {
                                // The download listener may report from a worker thread, so
                                // dismissing the dialog and showing the toast are posted to the UI
                                // thread.
                                PictureThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                        ToastUtils.showShort("下载成功");
                                    }
                                });
                            }
                            @Override
                            public void onDownloadFailed(String e) {
                                PictureThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissLoadingDialog();
                                        ToastUtils.showShort("下载失败");
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        layoutManager = new LinearLayoutManager(getActivity());
        binding.recycleView.setLayoutManager(layoutManager);
        mAdapter = new NewsListItemAdapter(mList);
        binding.recycleView.setAdapter(mAdapter);
        binding.recycleView.setFocusableInTouchMode(false);
        // Turning off change animations and then removing the animator altogether keeps the
        // full-list notifyDataSetChanged calls from flashing the rows.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) binding.recycleView.getItemAnimator();
        if (simpleItemAnimator != null) {
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setItemAnimator(null);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Debounce state lives in the listener instance: clicks within SETUP_TIME milliseconds
            // of the last accepted click are dropped.
            private final static long SETUP_TIME = 1000;
            private long time = 0;

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example: a click accepted at 5000 ms sets time to 5000. A click at 5600 fails
                // the check because 5000 + 1000 > 5600. A click at 6100 is accepted and resets
                // time.
                if (time + SETUP_TIME > System.currentTimeMillis()) {
                    return;
                }
                time = System.currentTimeMillis();
                NewsModel newsModel = (NewsModel) adapter.getData().get(position);
                // Type 998 entries are the ones the ad observer builds. A click is recorded, then
                // the ad's URL is opened, and the type check below is skipped.
                if (newsModel != null && newsModel.getItemType() == 998) {
                    ADHelper.recordAD(newsModel.getAdModel(), "click");
                    DetailUtils.showAD(newsModel.getAdModel().getOpenUrl());
                    return;
                }
                // Only types below 1000 open a detail page. The marker and title rows, of type
                // 1000 and 1001, do nothing on click.
                if (newsModel != null && newsModel.getItemType() < 1000) {
                    DetailUtils.getDetailActivity(newsModel);

                }
            }
        });
        // Only these child views reach the child-click listener below; taps on other children fall
        // through to the item click.
        mAdapter.addChildClickViewIds(R.id.tv_sum);
        mAdapter.addChildClickViewIds(R.id.tv_count);
        mAdapter.addChildClickViewIds(R.id.tv_number);
        mAdapter.addChildClickViewIds(R.id.iv_zan);
        mAdapter.addChildClickViewIds(R.id.tv_child_number);
        mAdapter.addChildClickViewIds(R.id.iv_child_zan);
        // The position is used as an index into mList directly, so the rows the adapter reports
        // must line up with mList entries.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_number || view.getId() == R.id.iv_zan) {
                CommentData commentData = mList.get(position).getCommentData();
                // Toggles the like optimistically: the flag and count change locally before the
                // request is sent, e.g. a count of 4 becomes 5 on liking and returns to 4 on
                // unliking.
                if (commentData.isPraise() == 0) {
                    commentData.setPraise(1);
                    commentData.setCountPraise(commentData.getCountPraise() + 1);
                    commentVM.submitCommentLikes(commentData, newEntity.getId());
                } else {
                    commentData.setPraise(0);
                    commentData.setCountPraise(commentData.getCountPraise() - 1);
                    commentVM.removeCommentLikes(commentData, newEntity.getId());
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_child_number || view.getId() == R.id.iv_child_zan) {
                // The reply-row buttons act on the first nested reply only, so the nested list
                // must hold at least one entry when these views are shown.
                CommentData commentData = mList.get(position).getCommentData().getList().get(0);
                if (commentData.isPraise() == 0) {
                    commentData.setPraise(1);
                    commentData.setCountPraise(commentData.getCountPraise() + 1);
                    commentVM.submitCommentLikes(commentData, newEntity.getId());
                } else {
                    commentData.setPraise(0);
                    commentData.setCountPraise(commentData.getCountPraise() - 1);
                    commentVM.removeCommentLikes(commentData, newEntity.getId());
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_count) {
                // Replying needs a loaded user; without one the login screen is shown instead of
                // the comment window.
                if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
                    binding.getCommModel().showCommentWindow(new CommentConfigModel(getContext(), binding.getCommModel(),
                            ResourcePreloadUtil.getPreload().getUserInfoModel()
                            , mList.get(position).getCommentData().getId(),
                            newEntity,
                            Constant.CommType.ARTICLE_REPLY_COMM, null));

                } else {
                    DetailUtils.showLoginActivity();
                }
            } else if (view.getId() == R.id.tv_sum) {
                DetailUtils.showCommentChild(mList.get(position), position);
            }
        });


        // Starts the request chain. Nothing else is fetched until the timed-growth result arrives
        // through the mTimedGrowth observer.
        binding.getViewModel().getTimedGrowth(newEntity.getId());
    }

    /**
     * Guards the first full page load, so the progress bar is hidden and ads are requested only
     * once per fragment, even when later progress events arrive.
     */
    boolean isLoad = false;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Restores the normal status bar when the player leaves landscape, undoing the black
        // full-screen styling set when fullscreen started.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            NightStatusView.with(getActivity())
                    .statusBarColor(R.color.win_background).fitsSystemWindows(true).init();
        }

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Handles the article detail. It fills in the read count, attaches the tools fragment,
        // renders the content, sets the visibility of the bottom area and share button, and
        // requests related stories.
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel model) {
                Logger.d("接收数据新闻详情");
                if (model != null) {
                    mNewsDetailModel = model;

                    // The shown read count is normal reads plus reads from shares, raised to at
                    // least 1. For example 12 + 3 shows 15, while 0 + 0 shows 1.
                    int read = mTimedGrowthEntity.getRead_num() + mTimedGrowthEntity.getShare_read_num();
                    if (read == 0) {
                        read = read + 1;
                    }
                    model.setReadNumber(read);
                    convertNewsDetailModelToNewsModel(newEntity, model);

                    // Preview items get no tools fragment. Encrypted items still get one, but its
                    // container is hidden just below.
                    if (!newEntity.isPreview()) {
                        toolsFragment = (BaseDetailFragment) ARouter.getInstance().build("/tools/detail/fgt")
                                .withSerializable("param", newEntity).navigation();

                        if (toolsFragment != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, toolsFragment).commit();
                        }
                    }
                    // Media items fetch their media detail instead of loading HTML. In that case
                    // loadWebView, and with it the video and article headers, is not reached from
                    // here.
                    if (model.isMedia()) {
                        mediaViewModel.getDetail(model.getMediaCode());
                    } else {
                        loadWebView(getHtmlStringWithContent(model));
                    }

                    // Preview and encrypted items hide both the bottom container and the share
                    // button; all other items show them.
                    if (newEntity.isPreview() || newEntity.isEncryption()) {
                        binding.flContent.setVisibility(View.GONE);
                        binding.viewTopBar.rlRightMore.setVisibility(View.GONE);
                    } else {
                        binding.flContent.setVisibility(View.VISIBLE);
                        binding.viewTopBar.rlRightMore.setVisibility(View.VISIBLE);
                    }
                    //预发布不拉取 相关新闻
                    if (!newEntity.isPreview() && !newEntity.isEncryption()) {
                        binding.getViewModel().getNewsRecommendDetail(model);
                    }
                }
            }
        });
        //广告列表
        adViewModel.adListEvent.observe(this, new Observer<List<AdModel>>() {
            @Override
            public void onChanged(List<AdModel> models) {
                // Ads go to the front of the list as a type-1000 marker followed by one type-998
                // entry per ad. They land ahead of any related or discussion rows already present.
                if (models != null && models.size() > 0) {
                    List<NewsModel> list = new ArrayList<>();
                    list.add(new NewsModel(1000));
                    for (AdModel adModel : models) {
                        NewsModel model = new NewsModel(998);
                        model.setAdModel(adModel);
                        list.add(model);
                    }
                    mList.addAll(0, list);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
        //新闻详情推荐数据
        viewModel.mRecommendEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                Logger.d("接收数据相关新闻");

                // Hot discussion is requested whenever this result arrives, even when it is empty,
                // so the discussion section can still appear without related stories.
                binding.getViewModel().getHotDiscussDetail(newEntity.getId());
                if (newsModels != null && !newsModels.isEmpty()) {
                    // Each section is appended as a type-1000 marker, then a type-1001 row
                    // carrying the section title, then the items themselves.
                    mList.add(new NewsModel(1000));
                    NewsModel newsModel = new NewsModel(1001);
                    newsModel.setTitle(getString(R.string.about_news));
                    mList.add(newsModel);
                    mList.addAll(newsModels);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        //新闻详情热点讨论
        viewModel.mHotDisscussEvent.observe(this, new Observer<List<NewsModel>>() {
            @Override
            public void onChanged(List<NewsModel> newsModels) {
                Logger.d("接收热评");

                // Appended after the related-stories section because it is only requested once
                // that result has arrived.
                if (newsModels != null && !newsModels.isEmpty()) {
                    mList.add(new NewsModel(1000));
                    NewsModel newsModel = new NewsModel(1001);
                    newsModel.setTitle(getString(R.string.about_hot_discurss));
                    mList.add(newsModel);
                    mList.addAll(newsModels);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // The lambda parameter shadows the field, so the explicit this is what stores the value.
        // Only after that is the detail requested, which gives the detail observer the counts it
        // reads.
        viewModel.mTimedGrowth.observe(this, mTimedGrowthEntity -> {
            this.mTimedGrowthEntity = mTimedGrowthEntity;
            binding.getViewModel().getNewsDetail(newEntity);
        });
    }

    List<String> datas = new ArrayList<>();
    ExtendedReadingAdapter extendedReadingAdapter = new ExtendedReadingAdapter((ArrayList<String>) datas, getActivity());
    /**
     * Image URL from the latest long-press. The save action in the menu downloads whatever value
     * is stored here when it is tapped.
     */
    private String mImageUrl;

    @Override
    public void loadWebView(String html) {

        // The story and divider views are hidden in this header, so it only hosts the web content
        // and the media layout.
        View headerView = getLayoutInflater().inflate(R.layout.detail_item_header, null);
        headerView.findViewById(R.id.story_id).setVisibility(View.GONE);
        headerView.findViewById(R.id.line_view).setVisibility(View.GONE);
        // Adds the video header to the adapter before this article header is added below, so the
        // player sits above the article.
        initVideo(mNewsDetailModel);
        mFrameLayout = headerView.findViewById(R.id.wv_content);
        mediaLayout = headerView.findViewById(R.id.media_layout);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Builds the embedded web view inside mFrameLayout. It uses the shared page client, the
        // custom chrome client below for progress and fullscreen, strict security checks, and an
        // error layout for main-frame failures.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mFrameLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0, 0)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(new MyWebChromeClient())
                .setAgentWebWebSettings(AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .get();

        //添加 新闻详情 Header View
        mAdapter.addHeaderView(headerView);
        // The cache is cleared before loading, so resources referenced by the HTML are fetched
        // fresh.
        mAgentWeb.clearWebCache();
        // The HTML is loaded with the app's base URL, so relative links and resources in the
        // content resolve against that server.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(ResourcePreloadUtil.getPreload().getBaseUrl(), html, "text/html", "utf-8", null);
        // Image URLs are pulled from the HTML and handed to the object registered as app_call,
        // which page scripts can call.
        String[] IMGS = H5Utils.returnImageUrlsFromHtml(html);
        mAgentWeb.getJsInterfaceHolder().addJavaObject("app_call", new Js2JavaInterface(getContext(), mAgentWeb.getWebCreator().getWebView(), IMGS));
        // Returning false for non-image hits lets the web view's default long-press handling run.
        // Returning true consumes image long-presses.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;

                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 在线图片
                    mImageUrl = result.getExtra();
                    // The menu opens at once without the QR row, because the result argument is
                    // null. Decoding then runs in the background and reopens the menu with the row
                    // only if text is found.
                    showQRCodeMenu(null);
                    new GetQRCodeResult().execute(result.getExtra());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Created once and reused, so the background decode result updates the same dialog instead of
     * stacking a second one.
     */
    private Dialog qrCodeDialog = null;

    private void showQRCodeMenu(String result) {
        // Content is re-inflated and listeners are rebound on every call, so the QR row's click
        // handler always captures the current result.
        if (qrCodeDialog == null) {
            qrCodeDialog = new Dialog(getContext(), R.style.CommentDialog);

        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.qrcode_menu, null);
        qrCodeDialog.setContentView(view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The menu spans the full screen width and is pinned to the bottom of the window.
        layoutParams.width = metrics.widthPixels;
        view.setLayoutParams(layoutParams);
        qrCodeDialog.getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout mSaveLy = qrCodeDialog.findViewById(R.id.save_ly);
        mSaveLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageLoadUtile.downloadToDCIM(mImageUrl);
                qrCodeDialog.dismiss();
            }

        });
        LinearLayout mQrCodeLy = qrCodeDialog.findViewById(R.id.qr_code_ly);
        mQrCodeLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(result);
                intent.setDataAndType(content_url, MIME_TYPE);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Plain text, or a link that no installed app opens, has no activity to take it.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort("没有可以打开该内容的应用");
                }
                qrCodeDialog.dismiss();
            }

        });
        // An empty or null result hides the QR row, which happens on the first call from the
        // long-press.
        if (TextUtils.isEmpty(result)) {
            mQrCodeLy.setVisibility(View.GONE);
        } else {
            mQrCodeLy.setVisibility(View.VISIBLE);
        }
        LinearLayout mCancelLy = qrCodeDialog.findViewById(R.id.comment_cancel_ly);
        mCancelLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrCodeDialog.dismiss();
            }

        });
        // When called again with a decoded result while already open, the dialog is only refreshed
        // in place and not shown twice.
        if (!qrCodeDialog.isShowing()) {
            qrCodeDialog.show();
        }
    }


    /**
     * Passed together with the decoded QR text when building the VIEW intent.
     */
    private final String MIME_TYPE = "text/html";
    private final String HTML_ENCODING = "utf-8";

    /**
     * Decodes the image off the main thread; the menu is updated on the main thread only when
     * decoding returns non-empty text and the page is still shown.
     */
    private class GetQRCodeResult extends AsyncTask<String, Void, String> {
        /**
         * params[0] is the image URL taken from the long-press hit test.
         */
        @Override
        protected String doInBackground(String... params) {
            //调用解析图片二维码的方法
            return ScanUtils.decodeImage(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            if (!TextUtils.isEmpty(result) && isAdded()) {
                showQRCodeMenu(result);
            }
        }
    }


    /**
     * Drives the load progress bar and the web page's own fullscreen video. Fullscreen state is
     * kept in these fields between the show and hide callbacks.
     */
    private class MyWebChromeClient extends WebChromeClient {

        /*********************************  全屏播放  ********************************/

        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;
        /**
         * 视频全屏参数
         */
        private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        private FrameLayout mFullscreenContainer;

        /**
         * Until the first full load, the bar tracks progress. At 100 the bar hides and the ad
         * request fires, once only because of isLoad.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                if (!isLoad) {
                    isLoad = true;
                    binding.progressBar.setVisibility(View.GONE);
                    adViewModel.getAdItem(ADConstant.AdSpaceType.DPA);
                }
            } else {
                if (!isLoad) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        }

        /**
         * Returns an empty full-size frame, so no loading indicator is drawn while web video
         * buffers.
         */
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(getActivity());
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        /**
         * Fullscreen web video is shown over the decor view and the activity is forced to
         * landscape; onHideCustomView reverses both in the opposite order.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            hideCustomView();
        }

        /**
         * 视频播放全屏
         **/
        private void showCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then immediately terminate the new one
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            getActivity().getWindow().getDecorView();
            // The decor view is cast to FrameLayout, so the holder can be stacked over the entire
            // window content.
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            mFullscreenContainer = new FullscreenHolder(getActivity());
            mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
            decor.addView(mFullscreenContainer, COVER_SCREEN_PARAMS);
            mCustomView = view;
            // Hides the status bar while the web video is fullscreen; hideCustomView restores it
            // before removing the holder.
            setStatusBarVisibility(false);
            mCustomViewCallback = callback;
        }

        /**
         * 隐藏视频全屏
         */
        private void hideCustomView() {
            // Nothing to undo if no custom view is showing, for example when hide arrives twice.
            if (mCustomView == null) {
                return;
            }

            setStatusBarVisibility(true);
            FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
            decor.removeView(mFullscreenContainer);
            mFullscreenContainer = null;
            mCustomView = null;
            // Notifying the callback after clearing the fields lets the page know its fullscreen
            // view is gone.
            mCustomViewCallback.onCustomViewHidden();
        }

        private void setStatusBarVisibility(boolean visible) {
            // The FLAG_FULLSCREEN mask limits the change to that one bit: a flag of 0 clears it
            // and shows the status bar, while FLAG_FULLSCREEN sets it and hides the bar.
            int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        /**
         * Black backdrop for the fullscreen video.
         */
        class FullscreenHolder extends FrameLayout {

            public FullscreenHolder(Context ctx) {
                super(ctx);
                setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.black));
            }

            /**
             * Consumes every touch, so taps during fullscreen never reach the views underneath.
             */
            @Override
            public boolean onTouchEvent(MotionEvent evt) {
                return true;
            }
        }
    }

    @Override
    protected void updateMedia(MediaEntity entity) {

    }

    /**
     * Inflates a separate header holding the player, starts playback of the detail's media URL,
     * and keeps the player floating in a small window while it is scrolled out of view.
     */
    private void initVideo(NewsDetailModel model) {
        View headerView = getLayoutInflater().inflate(R.layout.detail_video_item_header, null);
        StandardGSYVideoPlayer videoPlayer = headerView.findViewById(R.id.player);
        videoPlayer.setVisibility(View.VISIBLE);
        // The click listener here starts the player's own fullscreen with a black status bar; the
        // callback restores the normal status bar when fullscreen ends.
        VideoPlayerFactory.getInstance().initDetailVideoPlayer(getContext(), videoPlayer, "", model.getMediaUrl(), false, v -> {
                    int videoWidth = videoPlayer.getCurrentVideoWidth();
                    int videoHeight = videoPlayer.getCurrentVideoHeight();
                    NightStatusView.with(getActivity())
                            .statusBarColor(R.color.black).fitsSystemWindows(false).init();
                    // Only wider-than-tall video locks fullscreen to landscape. For example
                    // 1920x1080 locks, while 720x1280 does not.
                    videoPlayer.setLockLand(videoWidth > videoHeight);
                    videoPlayer.startWindowFullscreen(getContext(), true, true);


                },
                new GSYSampleCallBack() {
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        NightStatusView.with(getActivity())
                                .statusBarColor(R.color.win_background).fitsSystemWindows(true).init();
                    }
                }).startPlayLogic();

        // The cover image is set only for the player subclass that supports a thumbnail, with a
        // 16:9 placeholder drawable.
        if (videoPlayer instanceof StartButtonVideo) {
            ((StartButtonVideo) videoPlayer).setThumbImage(model.getImageUrl(), R.drawable.default_16_9);
        }
        // Each call registers another scroll listener on the shared list, and every registered
        // listener drives its own player.
        binding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks run only when scrolling settles (state 0 is SCROLL_STATE_IDLE), not on
                // every scroll frame.
                if (newState == 0) {
                    int maxHeight = videoPlayer.getMeasuredHeight();
                    int scrollValue = binding.recycleView.computeVerticalScrollOffset();
                    // The small window appears once the list has scrolled more than 10 px past the
                    // player's height, and only when the player's current state equals 2. For
                    // example, height 600 with offset 615 shrinks it, while offset 605 restores
                    // it.
                    if (maxHeight > 0 && (scrollValue - maxHeight) > 10) {
                        if (!isSmall && videoPlayer.getCurrentState() == 2) {
                            //小窗口为边长150dp的正方形
                            int smallWindowSide = Utils.dp2px(Utils.getContext(), 150.0f);
                            videoPlayer.showSmallVideo(new Point(smallWindowSide, smallWindowSide), false, true);
                            isSmall = true;
                        }
                    } else {
                        // Back within the player's height, or with the player unmeasured, an open
                        // small window is closed.
                        if (isSmall) {
                            videoPlayer.hideSmallVideo();
                            isSmall = false;
                        }
                    }
                }
            }
        });
        // Appended as a header before loadWebView adds the article header, which keeps the player
        // at the top of the list.
        mAdapter.addHeaderView(headerView);

    }

    private boolean fullLand;
    /**
     * Tracks whether the small window is open, so each idle scroll shows or hides it only when the
     * state actually changes.
     */
    private boolean isSmall;
}
