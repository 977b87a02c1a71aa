/*
 * Opens the app's screens through ARouter. Most helpers wrap a title and URL in a NewsModel and
 * send it to the shared container activity with a screen type key, while articles and galleries go
 * to the detail route. sendNewsModel is the common path for plain web pages and uses the WEB_VIEW
 * key. The class is also registered as route /newsModel/news and implements NewsConsoleI, so its
 * instance methods let other modules request login, picture previews, web pages and integral
 * points.
 */
package com.lorronex.news.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.ad.model.AdModel;
import com.lorronex.common.base.BaseApplication;
import com.lorronex.common.console.NewsConsoleI;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.OperatingEnvironmentUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.gy.GYFactory;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.entity.ServiceItemModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/newsModel/news")
public class DetailUtils implements NewsConsoleI {
    /**
     * Chooses a screen by article type. GPS items open city switching with their column entity,
     * WEB_URL items open the web container, and anything else opens article detail unless its item
     * type is 9 or 10. A null value opens nothing.
     */
    public static void getDetailActivity(NewsModel value) {
        if (value != null && Constant.ArticleType.GPS == value.getType()) {
            ARouter.getInstance()
                    .build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.CITY_SWITCH)
                    .withSerializable("model", value.getColumEntity())
                    .navigation();
        } else if (value != null && Constant.ArticleType.WEB_URL == value.getType()) {
            showLiveUr(value);
        } else if (value != null && value.getItemType() != 9 && value.getItemType() != 10) {
            ARouter.getInstance()
                    .build("/news/detail/act")
                    .withSerializable("param", value)
                    .navigation();
        }
    }


    /**
     * Same routing as the one-argument overload, except that the detail branch also carries the
     * is_from_martrix flag.
     */
    public static void getDetailActivity(NewsModel value,boolean isFromMartrix) {
        if (value != null && Constant.ArticleType.GPS == value.getType()) {
            ARouter.getInstance()
                    .build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.CITY_SWITCH)
                    .withSerializable("model", value.getColumEntity())
                    .navigation();
        } else if (value != null && Constant.ArticleType.WEB_URL == value.getType()) {
            showLiveUr(value);
        } else if (value != null && value.getItemType() != 9 && value.getItemType() != 10) {
            ARouter.getInstance()
                    .build("/news/detail/act")
                    .withSerializable("param", value)
                    .withBoolean("is_from_martrix",isFromMartrix)
                    .navigation();
        }
    }

    public static void getEditMainActivity(Activity activity) {
        // Asks the system for an app that handles this custom scheme. When no activity resolves,
        // or no activity is given, a toast says the editor app is not installed, so startActivity
        // is never called with nothing to receive it.
        String url = "editorapp://editorapp.example/main";
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        it.addCategory(Intent.CATEGORY_DEFAULT);
        if (activity == null || it.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.showShort("当前设备上未安装采编!");
        } else {
            // NEW_TASK starts the other app's screen in its own task.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(it);
        }
    }

    /**
     * Consumes the iterator and copies each SHORT item into a new video model with cover style 6.
     * For example, two SHORT items and one other item give a list of two copies. When no SHORT
     * item is found, it returns null rather than an empty list.
     */
    public static List<NewsModel> getVideoNewsModel(Iterator<NewsModel> iterator) {
        ArrayList<NewsModel> newsModelArrayList = null;
        while (iterator.hasNext()) {
            NewsModel newsModel = iterator.next();
            if (Constant.ArticleType.SHORT == newsModel.getType()) {
                if (newsModelArrayList == null) {
                    newsModelArrayList = new ArrayList<>();
                }
                NewsModel videoNewsModel = new NewsModel(1);

                videoNewsModel.setVideoEntity(newsModel.getVideoEntity());
                videoNewsModel.setId(newsModel.getId());
                videoNewsModel.setTitle(newsModel.getTitle());
                videoNewsModel.setType(Constant.ArticleType.SHORT);
                videoNewsModel.setMediaUrl(newsModel.getMediaUrl());
                videoNewsModel.setMediaCoverImage(newsModel.getMediaCoverImage());
                videoNewsModel.setFirstFrameUrl(newsModel.getFirstFrameUrl());
                videoNewsModel.setUrl(newsModel.getUrl());
                videoNewsModel.setNoShare(newsModel.isNoShare());
                videoNewsModel.setNoComment(newsModel.isNoComment());
                videoNewsModel.setCoverStyle(6);
                videoNewsModel.setSource(newsModel.getSource());
                videoNewsModel.setTime(newsModel.getTime());
                videoNewsModel.setPublishTime(newsModel.getPublishTime());
                newsModelArrayList.add(videoNewsModel);
            }
        }
        return newsModelArrayList;
    }

    public static void getMediaDetailActivity(NewsColumnModel model) {
        // Falls back to the id when the code is empty, which changes the caller's model before it
        // is sent.
        if (TextUtils.isEmpty(model.getCode())) {
            model.setCode(model.getId());
        }

        ARouter.getInstance()
                .build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.MEDIA_DETAIL_MORE)
                .withSerializable("model", model)
                .navigation();
    }

    /**
     * Only GPS items are treated specially; every other value, null included, goes to article
     * detail. Navigating with the activity and request code lets the result come back to that
     * activity.
     */
    public static void getDetailActivity(Activity activity, NewsModel value, int requestCode) {
        if (value != null && Constant.ArticleType.GPS == value.getType()) {
            ARouter.getInstance()
                    .build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.CITY_SWITCH)
                    .withSerializable("model", value.getColumEntity())
                    .navigation(activity, requestCode);
        } else {
            ARouter.getInstance()
                    .build("/news/detail/act")
                    .withSerializable("param", value)
                    .navigation(activity, requestCode);
        }
    }

    /**
     * The third argument is sent as the position extra and is not used as a request code;
     * navigation starts without an activity.
     */
    public static void getGalleryDetailActivity(NewsModel value, String from, int requestCode) {
        ARouter.getInstance()
                .build("/news/detail/act")
                .withSerializable("param", value)
                .withString("from", from)
                .withInt("position", requestCode)
                .navigation();
    }

    public static void showReportActivity(NewsModel value) {
        ARouter.getInstance()
                .build("/report/detail/act")
                .navigation();
    }

    /**
     * Uses the e-login route when GYFactory reports a valid pre-login result, and otherwise the
     * container's login screen.
     */
    public static void showLoginActivity() {
        if (GYFactory.getInstance().isPreLoginResultValid()) {
            ARouter.getInstance()
                    .build("/elogin/act")
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.LOGIN)
                    .navigation();
        }
    }

    public static void showServer(NewsModel value) {
        sendNewsModel(value);
    }

    public static void showEPaper() {
        // Marked SHARE_POSTER and sent with the PAGE_WEB_VIEW key instead of going through
        // sendNewsModel's WEB_VIEW key.
        NewsModel model = new NewsModel(1);
        model.setTitle("电子报");
        model.setUrl("https://epaper-res.example/h5/layout.html");
        model.setShareUrl("https://epaper-res.example/h5/layout.html");
        model.setType(Constant.ArticleType.SHARE_POSTER);
        ARouter.getInstance()
                .build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.PAGE_WEB_VIEW)
                .withSerializable("model", model)
                .navigation();
    }

    public static void showLiveUr(NewsModel value) {
        sendNewsModel(value);
    }

    public static void showServer() {
        NewsModel model = new NewsModel(1);
        model.setTitle(BaseApplication.getInstance().getString(R.string.setting_service_hint_title));
        // The agreement URL is the value stored under config_service_agreement, so the page
        // depends on the stored configuration.
        model.setUrl(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_service_agreement"));
        sendNewsModel(model);
    }

    public static void showPrivacy() {
        NewsModel model = new NewsModel(1);
        model.setTitle(BaseApplication.getInstance().getString(R.string.setting_privacy_title));
        model.setUrl(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_privacy_agreement"));
        sendNewsModel(model);
    }

    public static void showEmptyRoute() {
        NewsModel model = new NewsModel(1);
        model.setTitle("时政要闻");
        model.setUrl("https://www.gov-news.example/ywdt/mtbd");
        sendNewsModel(model);
    }

    public static void showWeather() {
        NewsModel model = new NewsModel(1);
        model.setTitle("天气");
        model.setUrl("https://www.qweather.com");
        sendNewsModel(model);
    }

    public static void showMediaRegister() {
        NewsModel model = new NewsModel(1);
        model.setTitle("入驻");
        // Built from the environment base URL, so the page follows whichever server is configured.
        model.setUrl(OperatingEnvironmentUtil.getBaseUrl() + "/cos-h5/index.html#/Mps");
        sendNewsModel(model);
    }

    public static void showBaoliao() {
        NewsModel newsModel = new NewsModel(1);
        newsModel.setTitle(BaseApplication.getInstance().getString(R.string.baoliao));
        newsModel.setUrl(OperatingEnvironmentUtil.getBaseUrl().concat("/cos-h5/#/UserReporting"));
        sendNewsModel(newsModel);
    }

    public static void showAD(String value) {
        // An empty or null URL opens nothing; otherwise the model carries a new, empty AdModel
        // along with the URL.
        if (!TextUtils.isEmpty(value)) {
            NewsModel newsModel = new NewsModel(1);
            AdModel model = new AdModel();
            newsModel.setAdModel(model);
            newsModel.setTitle(BaseApplication.getInstance().getString(R.string.AD));
            newsModel.setUrl(value);
            sendNewsModel(newsModel);
        }
    }

    public static void showServer(ServiceItemModel value) {
        NewsModel newsModel = new NewsModel(1);
        newsModel.setTitle(value.getName());
        newsModel.setUrl(value.getUrl());
        sendNewsModel(newsModel);
    }

    public static void showWeb(String title, String url) {
        NewsModel newsModel = new NewsModel(1);
        newsModel.setTitle(title);
        newsModel.setUrl(url);
        sendNewsModel(newsModel);
    }

    public static void showCommentChild(NewsModel model, int position) {
        ARouter.getInstance()
                .build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.COMMENT_CHILD)
                .withSerializable("model", model)
                .navigation();
    }

    public static void showCommentAll(NewsModel model) {
        ARouter.getInstance()
                .build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.COMMENT_ALL)
                .withSerializable("model", model)
                .navigation();
    }

    /**
     * Common exit for plain web pages: the container activity receives the WEB_VIEW key and the
     * model.
     */
    private static void sendNewsModel(NewsModel newsModel) {
        ARouter.getInstance()
                .build("/container/activity/act")
                .withSerializable("key", Constant.ActivityType.WEB_VIEW)
                .withSerializable("model", newsModel)
                .navigation();
    }

    /**
     * The model extra is left out when model is null, so the target screen must cope with its
     * absence.
     */
    public static void showActivity(Constant.ActivityType key, Serializable model) {
        Postcard postcard = ARouter.getInstance().build("/container/activity/act");
        postcard.withSerializable("key", key);
        if (model != null) {
            postcard.withSerializable("model", model);
        }
        postcard.navigation();
    }

    public static void showCancellation() {
        NewsModel newsModel = new NewsModel(1);
        newsModel.setTitle(BaseApplication.getInstance().getString(R.string.setting_cancellation_title));
        newsModel.setUrl(RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("config_show_cancellation"));
        sendNewsModel(newsModel);
    }

    public static void showServicePrivacyWin() {
        ARouter.getInstance()
                .build("/dialog/container/act")
                .navigation();
    }

    public static void showActivity(Constant.ActivityType key) {
        showActivity(key, null);
    }

    public static void openPDF(Context context, NewsModel model) {
        // Only tempParams equal to pdf, ignoring case, opens the in-app PDF screen; any other or
        // empty value hands the URL to the system viewer through ACTION_VIEW.
        if (TextUtils.isEmpty(model.getTempParams()) || !"pdf".equalsIgnoreCase(model.getTempParams())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(model.getUrl()));
            context.startActivity(intent);
        } else {
            ARouter.getInstance()
                    .build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.PDF)
                    .withSerializable("model", model)
                    .navigation();
        }
    }

    /**
     * Left empty, because the instance holds no state to set up.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void login() {
        showLoginActivity();
    }

    @Override
    public void picPreview(List<String> pictures, int position) {
        // Wraps each picture URL as a thumbnail of an id-less PICTURE model; a null list opens the
        // gallery with no images. The position is passed on as the position extra, with from set
        // to detail.
        NewsModel mNewsModel = new NewsModel(2);
        mNewsModel.setId("");
        mNewsModel.setType(Constant.ArticleType.PICTURE);
        List<NewsImageModel> thumbnails = new ArrayList<>();
        mNewsModel.setThumbnails(thumbnails);
        if (pictures != null) {
            for (String picture : pictures) {
                NewsImageModel newsImageModel = new NewsImageModel();
                newsImageModel.setImageUrl(picture);
                thumbnails.add(newsImageModel);
            }
        }
        getGalleryDetailActivity(mNewsModel, "detail", position);
    }

    @Override
    public void communityPicPreview(List<String> pictures, int position) {
        // Same wrapping as picPreview but with the COMMUNITY_GALLERY type, routed directly without
        // the from extra.
        NewsModel mNewsModel = new NewsModel(2);
        mNewsModel.setId("");
        mNewsModel.setType(Constant.ArticleType.COMMUNITY_GALLERY);
        List<NewsImageModel> thumbnails = new ArrayList<>();
        mNewsModel.setThumbnails(thumbnails);
        if (pictures != null) {
            for (String picture : pictures) {
                NewsImageModel newsImageModel = new NewsImageModel();
                newsImageModel.setImageUrl(picture);
                thumbnails.add(newsImageModel);
            }
        }
        ARouter.getInstance()
                .build("/news/detail/act")
                .withSerializable("param", mNewsModel)
                .withInt("position", position)
                .navigation();
    }

    @Override
    public void showWebView(String title, String url, String tempParams) {
        // Typed ACTIVITY and keeps tempParams, so the web container receives both along with the
        // URL.
        NewsModel newsModel = new NewsModel(1);
        newsModel.setTitle(title);
        newsModel.setUrl(url);
        newsModel.setTempParams(tempParams);
        newsModel.setType(Constant.ArticleType.ACTIVITY);
        sendNewsModel(newsModel);
    }

    @Override
    public void addIntegral(NewsConsoleI.IntegralType key) {
        // Maps the two community actions to their integral ids; any other key sends nothing.
        switch (key) {
            case COMMUNITY_CIRCLE:
                EventFactory.getEventFactory().sendAccessPoints(Constant.IntegralType.INTEGRAL_PUBLISH_CIRCLE.getId());
                break;
            case COMMUNITY_POST:
                EventFactory.getEventFactory().sendAccessPoints(Constant.IntegralType.INTEGRAL_PUBLISH_POST.getId());
                break;
        }
    }

    @Override
    public void showActivityWindows(String title, String url) {
        // Unlike showWebView, this goes through getDetailActivity, so the route depends on how its
        // type checks treat the ACTIVITY type.
        NewsModel newsModel = new NewsModel(1);
        newsModel.setTitle(title);
        newsModel.setUrl(url);
        newsModel.setType(Constant.ArticleType.ACTIVITY);
        DetailUtils.getDetailActivity(newsModel);
    }
}
