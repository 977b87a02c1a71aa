/*
 * Opens one article detail screen from the serialized NewsModel in the launching intent, records a
 * browsing-history row, and hosts a detail fragment chosen by article type and resolved through an
 * ARouter path. initParam reads the extras and writes history. initData either requests the full
 * article, for previews other than specials, or calls startFragment directly. The mEvent observer
 * rebuilds newsModel from a fetched NewsDetailModel and calls startFragment again. The hosted
 * fragment is kept in currentFgt so back presses and activity results reach it.
 */
package com.lorronex.news.activity;

import static com.lorronex.news.Constant.IntegralType.INTEGRAL_LIVE;
import static com.lorronex.news.Constant.IntegralType.INTEGRAL_READ_ARTICLE;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.utils.Constant.Behavior;
import com.lorronex.common.utils.DateUtil;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.Constant.ArticleType;
import com.lorronex.news.R;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.databinding.ActivityNewsDetailsBinding;
import com.lorronex.news.model.NewsDetailModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.view.Watermark;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.news.viewmodel.NewsDetailsViewModel;
import com.lorronex.view.NightStatusView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻详情
 */
@Route(path = "/news/detail/act")
public class ActivityNewsDetails extends BaseActivity<ActivityNewsDetailsBinding, NewsDetailsViewModel> {
    /**
     * Extra key for the serialized NewsModel, read from the intent and reused when passing the
     * model to every detail fragment.
     */
    public static final String PARAM_KEY = "param";
    /**
     * Sent only to the short video fragment, always as false.
     */
    public static final String PARAM_FULL = "full";
    /**
     * Read in initParam and forwarded only to the short video fragment.
     */
    public static final String PARAM_TYPE = "type";

    protected NewsModel newsModel;//文章model
    /**
     * Stays the empty string unless the intent carries a non-null PARAM_TYPE extra.
     */
    protected String type = "";
    /**
     * Set only when startFragment adds a fragment; while it is null, back presses and activity
     * results are not forwarded.
     */
    private BaseFragment currentFgt;
    private IntegralViewModel integralViewModel;
    private StaticViewModel staticViewModel;
    /**
     * Read from the "is_from_martrix" extra, spelled that way in both the read and the forward to
     * the href fragment.
     */
    private boolean isFromMatrix;//是否是矩阵发布的h5活动文章
    /**
     * Used as the result code in onBackPressed.
     */
    public static final int REQ_CODE = 0x5555;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // Checks the model as passed in the intent; a model fetched later is not checked here.
            newsModel = (NewsModel) getIntent().getSerializableExtra(PARAM_KEY);
            if (newsModel != null && newsModel.isEncryption()) {
                //加密额外处理
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                Watermark.getInstance().show(this, ResourcePreloadUtil.getPreload().getUserId());
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initParam() {
        super.initParam();
        // The null checks keep each view model created only once if initParam runs again.
        if (integralViewModel == null) {
            integralViewModel = createViewModel(this, IntegralViewModel.class);
        }
        if (staticViewModel == null) {
            staticViewModel = createViewModel(this, StaticViewModel.class);
        }
        //新闻model
        if (getIntent() != null) {
            this.newsModel = (NewsModel) getIntent().getSerializableExtra(PARAM_KEY);
            if (getIntent().getStringExtra(PARAM_TYPE) != null) {
                this.type = getIntent().getStringExtra(PARAM_TYPE);
            }
            // History is written only when both id and title are non-null and non-empty.
            if (newsModel != null && newsModel.getId() != null && newsModel.getTitle() != null) {
                if (!TextUtils.isEmpty(newsModel.getId()) && !TextUtils.isEmpty(newsModel.getTitle())) {
                    //存储浏览记录
                    List<News> dataList = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
                    boolean isCache = false;
                    for (News news : dataList) {
                        if (news != null && !TextUtils.isEmpty(news.getStoryId())) {
                            if (news.getStoryId().equals(newsModel.getId())) {
                                isCache = true;
                                break;
                            }
                        }
                    }
                    if (!isCache) {
                        News news = new News();
                        news.setStoryId(newsModel.getId());
                        news.setSource(newsModel.getSource());
                        news.setIsChecked(false);
                        news.setTime(newsModel.getTime());
                        // The title may contain HTML markup; fromHtml strips the tags, so
                        // "<b>Rain</b> alert" is stored as "Rain alert".
                        news.setTitle(Html.fromHtml(newsModel.getTitle()).toString());
                        if (newsModel.getType() != null) {
                            // Stores the type's id rather than the enum itself.
                            news.setType(newsModel.getType().getId());
                        }
                        if (!TextUtils.isEmpty(newsModel.getUrl())) {
                            news.setUrl(newsModel.getUrl());
                        }
                        news.setReadTime(DateUtil.getStringCurrentDateTime());
                        // Style cards get a row built but never persisted. insertOrReplace
                        // overwrites a row on a key clash instead of failing.
                        if (!Constant.ArticleType.STYLE_CARD.equals(newsModel.getType())) {
                            DBHelper.Companion.getInstance().getDaoSession().getNewsDao().insertOrReplace(news);
                        }
                    }
                }
            }
            isFromMatrix = getIntent().getBooleanExtra("is_from_martrix", false);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // A preview article other than a special needs its full detail first, so it returns before
        // startFragment. The fragment is started later by the mEvent observer once the fetch
        // completes.
        if (newsModel != null && newsModel.isPreview() && !ArticleType.SPECIAL.equals(newsModel.getType())) {//预览稿件需要请求详情 专题单独处理
            // Link and style-card previews have the preview flag cleared before the request, so a
            // LINK preview calls getNewsDetail(id, false, false).
            if (ArticleType.LINK.equals(newsModel.getType()) || ArticleType.STYLE_CARD.equals(newsModel.getType())) {
                newsModel.setPreview(false);
            }
            // Passes false as the last argument, unlike the type-less fallback in startFragment,
            // which passes the model's encryption flag.
            viewModel.getNewsDetail(newsModel.getId(), newsModel.isPreview(), false);
            return;
        }
        //开启相应fragment
        startFragment();
    }

    /**
     * 开启页面
     */
    private void startFragment() {
        // Without a type, no route can be chosen; the else branch fetches the detail by id, or
        // closes the screen when even the id is missing.
        if (newsModel != null && newsModel.getType() != null) {
            // Points and the READ behavior are recorded only for non-preview articles with an id.
            // Live and live video articles earn INTEGRAL_LIVE, and every other type earns
            // INTEGRAL_READ_ARTICLE.
            if (newsModel != null && !TextUtils.isEmpty(newsModel.getId()) && !newsModel.isPreview()) {
                if (newsModel.getType() == ArticleType.LIVE || newsModel.getType() == ArticleType.LIVE_VIDEO) {
                    integralViewModel.addIntegral(INTEGRAL_LIVE, newsModel.getId());
                } else {
                    integralViewModel.addIntegral(INTEGRAL_READ_ARTICLE, newsModel.getId());
                }
                staticViewModel.behavior(newsModel.getId(), newsModel.getTitle(), newsModel.isOriginal(), Behavior.READ);
            }
            // Stops any playing video before another detail fragment is attached.
            GSYVideoManager.releaseAllVideos();
            BaseDetailFragment fragment = null;
            DatabaseFactory.getITEM().save(newsModel);
            // Each case sets the status bar through NightStatusView and builds a fragment by route
            // path, passing the model under PARAM_KEY.
            switch (newsModel.getType()) {
                case MANUSCRIPT:
                    NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init();
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/compo/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;

                // PICTURE and GALLERY share one route and the same extras; "position" defaults to
                // 0, and "from" may be null.
                case PICTURE:
                    NightStatusView.with(this).statusBarColor(R.color.black).fitsSystemWindows(true).init();
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/picture/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .withInt("position", getIntent().getIntExtra("position", 0))
                            .withString("from", getIntent().getStringExtra("from"))
                            .navigation();
                    break;

                case GALLERY:
                    NightStatusView.with(this).statusBarColor(R.color.black).fitsSystemWindows(true).init();
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/picture/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .withInt("position", getIntent().getIntExtra("position", 0))
                            .withString("from", getIntent().getStringExtra("from"))
                            .navigation();
                    break;
                // The community gallery route gets the position extra but not "from".
                case COMMUNITY_GALLERY:
                    NightStatusView.with(this).statusBarColor(R.color.black).fitsSystemWindows(true).init();
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/community/picture/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .withInt("position", getIntent().getIntExtra("position", 0))
                            .navigation();
                    break;

                case VIDEO:
                    NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init();
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/video/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                case SHORT:
                    // The short video fragment opens only with a media URL or a non-empty
                    // short-video list. Otherwise the detail is fetched, and the observer builds a
                    // one-item list so that this check passes on the second call.
                    if (!TextUtils.isEmpty(newsModel.getMediaUrl()) || (newsModel.getShortVideoEntity() != null && newsModel.getShortVideoEntity().size() > 0)) {
                        NightStatusView.with(this).statusBarDarkFont(false).statusBarColor(R.color.transparent_color).init();
                        fragment = (BaseDetailFragment) ARouter.getInstance()
                                .build("/shotVideo/detail/fgt")
                                .withString(PARAM_TYPE, type)
                                .withBoolean(PARAM_FULL, false)
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    } else {
                        viewModel.getNewsDetail(newsModel.getId(), false, false);
                    }
                    break;

                // These types create no fragment and do not finish, so the content container stays
                // empty.
                case MULTI_TITLE:
                case LIVE_VIDEO:
                    break;
                case LIVE:
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/live/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;

                case SPECIAL:
                    NightStatusView.with(this).init();
                    // An item type of 214 selects the worker home route; any other special uses
                    // the special detail route.
                    if (214 == newsModel.getItemType()) {
                        fragment = (BaseDetailFragment) ARouter.getInstance()
                                .build("/worker/home/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    } else {
                        fragment = (BaseDetailFragment) ARouter.getInstance()
                                .build("/special/detail/fgt")
                                .withSerializable(PARAM_KEY, newsModel)
                                .navigation();
                    }
                    break;

                case ADVERTISEMENT:
                case LINK:
                case H5:
                    // Matrix-published pages get the theme color status bar, and all others get
                    // the window background color.
                    if (isFromMatrix) {
                        NightStatusView.with(this).statusBarColor(R.color.theme_color).fitsSystemWindows(true).init();
                    } else {
                        NightStatusView.with(this).statusBarColor(R.color.win_background).fitsSystemWindows(true).init();
                    }

                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/href/detail/fgt")
                            .withBoolean("is_from_martrix", isFromMatrix)
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                case ACTIVITY:
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/activityWebview/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                case AUDIO://音频进来的状态栏处理
                    NightStatusView.with(this).fitsSystemWindows(false).init();
                    fragment = (BaseDetailFragment) ARouter.getInstance()
                            .build("/audio/detail/fgt")
                            .withSerializable(PARAM_KEY, newsModel)
                            .navigation();
                    break;
                // Unknown types finish at once, and the fragment stays null.
                default:
                    finish();
                    break;
            }

            // The fragment is null for the cases that build none, or when the route returns
            // nothing; only a real fragment is stored and added into R.id.content.
            if (fragment != null) {
                currentFgt = fragment;
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            }
        } else {
            // A model with an id but no type is fetched again, passing its encryption flag. A
            // model without an id shows the toast and then closes.
            if (newsModel != null && newsModel.getId() != null) {
                viewModel.getNewsDetail(newsModel.getId(), false, newsModel.isEncryption());
            } else {
                closeActivity("稿件丢失!");
            }
        }
    }

    /**
     * Shows the message first and posts finish 1000 ms later, so the toast appears before the
     * screen closes. The no-argument Handler posts to the calling thread's looper.
     */
    private void closeActivity(String message) {
        ToastUtils.showShort(message);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //请求完成稿件后进行渲染
        viewModel.mEvent.observe(this, new Observer<NewsDetailModel>() {
            @Override
            public void onChanged(NewsDetailModel newsDetailModel) {
                if (newsDetailModel != null) {
                    // The replacement carries only id, type, preview and encryption plus the
                    // type-specific fields set below; title, source and other fields from the
                    // intent model are not copied.
                    newsModel = new NewsModel(1);//替换原来的model
                    newsModel.setId(newsDetailModel.getId());
                    newsModel.setType(newsDetailModel.getType());
                    newsModel.setPreview(newsDetailModel.isPreview());
                    newsModel.setEncryption(newsDetailModel.isEncryption());//替换此处的encryption
                    switch (newsDetailModel.getType()) {
                        // Wraps the fetched short video in a single-item list, so startFragment's
                        // SHORT check finds a non-empty list and opens the player.
                        case SHORT:
                            List<NewsModel> dataList = new ArrayList<>();
                            NewsModel shortModel = new NewsModel(11);
                            shortModel.setId(newsDetailModel.getId());
                            shortModel.setType(ArticleType.SHORT);
                            shortModel.setMediaUrl(newsDetailModel.getMediaUrl());
                            shortModel.setPreview(newsDetailModel.isPreview());
                            shortModel.setMediaCoverImage(newsDetailModel.getImageUrl());
                            shortModel.setVideoEntity(newsDetailModel.getVideoEntity());
                            shortModel.setTitle(newsDetailModel.getTitle());
                            shortModel.setShareUrl(newsDetailModel.getShareUrl());
                            dataList.add(shortModel);
                            newsModel.setShortVideoEntity(dataList);
                            newsModel.setShareUrl(newsDetailModel.getShareUrl());
                            newsModel.setMediaUrl(newsDetailModel.getMediaUrl());
                            break;
                        // Link and H5 articles take their page address from the detail's link URL.
                        case LINK:
                        case H5:
                            newsModel.setUrl(newsDetailModel.getLinkUrl());
                            break;
                        case SPECIAL:
                            newsModel.setType(ArticleType.SPECIAL);//重置一下类型
                            // A special's id is replaced by the link target id, so the special
                            // fragment loads the linked target.
                            newsModel.setId(newsDetailModel.getLinkTargetId());
                            break;
                    }
                    startFragment();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 监听手机返回键
     */
    @Override
    public void onBackPressed() {
        // A fragment returning true from onBackPress consumes the press, and the empty branch then
        // does nothing.
        if (currentFgt != null && currentFgt.onBackPress()) {
        } else {
            // The launching intent is returned as the result data with REQ_CODE as the result
            // code. It is set first, as super.onBackPressed() finishes with the result set so far.
            setResult(REQ_CODE, getIntent());
            super.onBackPressed();
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go first to the hosted fragment, then to UMShareAPI so that share flows started
        // from this screen can complete.
        if (currentFgt != null) {
            currentFgt.onActivityResult(requestCode, resultCode, data);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
