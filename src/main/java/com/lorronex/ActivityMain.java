/*
 * Launch activity that picks the first screen after a cold start, a push tap or an incoming link.
 * initData registers a gray-mode observer and starts the channel request, then compares a stored
 * version marker and a first-run flag: if either calls for it, the welcome route opens; otherwise
 * loadApp runs. loadApp sends intents that carry data or extras to openAppByPush or
 * openAppByShare, and with neither plays two one-shot GIFs, waiting for both or for a 3-second
 * fallback message on the handler. Each path either returns to an existing ActivityTab and opens a
 * detail screen on top of it, or opens the "/ad/aty" route with the parsed model and finishes this
 * activity once that route arrives.
 */
package com.lorronex;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hoge.android.app.bjsjs.wxapi.WXActEntity;
import com.igexin.sdk.PushManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.utils.AppUtils;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.databinding.ActivityMainBinding;
import com.lorronex.model.H5CommunityModel;
import com.lorronex.news.Constant;
import com.lorronex.news.Constant.ArticleType;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsImageModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.utils.ScanUtils;
import com.lorronex.push.DataBean;
import com.lorronex.push.PushBean;
import com.lorronex.view.NightStatusView;
import com.lorronex.viewmodel.AppChannelModel;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ActivityMain extends BaseActivity<ActivityMainBinding, AppChannelModel> {
    /**
     * Each GIF's completion listener sets its own flag and then reads the other one, so the
     * navigation runs from whichever GIF finishes second.
     */
    private boolean isGifTextComplete = false;
    private boolean isGifLogoComplete = false;
    /**
     * Shared code of the fallback message: both listeners send and remove it under this value, so
     * only that pending timeout is cancelled.
     */
    private final int gifCompleteIndex = 0;
    /**
     * A Handler built without a Looper argument binds to the looper of the thread that creates it,
     * and the fallback message is delivered there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == gifCompleteIndex) {
                // Clears any other queued copy of the fallback so a second pending timeout cannot
                // open the ad route again.
                handler.removeMessages(gifCompleteIndex);
                goToAdActivity();
            }
        }
    };

    @Override
    public void initParam() {
        super.initParam();
        NightStatusView.with(this).init();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Observing with this activity as lifecycle owner ties the subscription to this screen;
        // event types other than GRAY_MODE fall through the switch and do nothing.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, (eventModel) -> {
            switch (eventModel.getType()) {
                case GRAY_MODE:
                    // Zero saturation maps every color to gray, and setting the paint on the decor
                    // view's hardware layer grays the whole window, views added later included.
                    // Nothing in this observer removes the filter once it is applied.
                    if (ResourcePreloadUtil.getPreload().isGray()) {
                        Paint paint = new Paint();
                        ColorMatrix colorMatrix = new ColorMatrix();
                        colorMatrix.setSaturation(0f);
                        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                    }
                    break;
            }
        });
        binding.getViewModel().getAppChannel();

        // True whenever the stored "showVersion" integer is not exactly this constant, so any
        // other stored value sends the user through the welcome route.
        boolean haveNewVersion = 20250702 !=
                (RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("showVersion"));

        // Defaults to false, so a device where the key was never written also takes the welcome
        // route.
        boolean firstPop = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false);
        if (firstPop && !haveNewVersion) {
            loadApp();
        } else {
            // finish() runs only in onArrival; if the route is lost or interrupted, the callbacks
            // do nothing and this screen stays open.
            ARouter.getInstance().build("/welcome/act").withTransition(R.anim.fade_in_main, R.anim.fade_out_main).navigation(this, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                }

                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                }
            });
        }
    }


    /**
     * Branches on whether the launch intent has a data URI or any extras; only an intent with
     * neither plays the splash GIFs.
     */
    private void loadApp() {
        if (getIntent().getData() != null || getIntent().getExtras() != null) {
            // On this manufacturer the push extras are read under "S."-prefixed keys, and both
            // keys must be present before they are treated as a push.
            if ("OPPO".equals(Build.MANUFACTURER)) {
                if (getIntent().hasExtra("S.storyId") && getIntent().hasExtra("S.type")) {
                    Bundle bundle = getIntent().getExtras();
                    String type = bundle.getString("S.type");
                    String storyId = bundle.getString("S.storyId");
                    PushBean pushBean = new PushBean();
                    pushBean.setType(type);
                    DataBean data = new DataBean();
                    data.setStoryId(storyId);
                    pushBean.setData(data);
                    openAppByPush(pushBean);
                } else {
                    // Any other intent is handled as a link, even when getData() is null;
                    // openAppByShare then takes its null-uri branch.
                    openAppByShare(getIntent().getData());
                }
            } else {
                // Other manufacturers use the plain "storyId" and "type" extras, and again both
                // must exist.
                if (getIntent().hasExtra("storyId") && getIntent().hasExtra("type")) {
                    Log.d("IntentService", "点击个推推送");
                    PushBean pushBean = new PushBean();
                    pushBean.setType(getIntent().getStringExtra("type"));
                    DataBean data = new DataBean();
                    data.setStoryId(getIntent().getStringExtra("storyId"));
                    pushBean.setData(data);
                    openAppByPush(pushBean);
                } else {
                    Log.d("IntentService", "第三方分享");
                    openAppByShare(getIntent().getData());
                }
            }
        } else {
            //闪屏页
            GifImageView gifText = findViewById(R.id.iv_gif_text);
            // The multiplied margin is zero for any screen height, so the view keeps a top margin
            // of 0.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) gifText.getLayoutParams();
            layoutParams.setMargins(0, 0 * Utils.getScreenHeight(this), 0, 0);
            gifText.setLayoutParams(layoutParams);
            gifText.setImageResource(R.drawable.gif_open_text);
            // The cast holds because GifImageView turns a GIF resource into a GifDrawable; a
            // non-GIF resource would make it throw.
            GifDrawable gifText_Drawable = (GifDrawable) gifText.getDrawable();
            // A loop count of 1 makes the GIF play once and then report completion to the
            // listener.
            gifText_Drawable.setLoopCount(1);
            gifText_Drawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    // Example: the text GIF ends first, sets this flag, finds the logo flag false
                    // and queues the 3000 ms fallback. If the logo ends one second later, its
                    // listener removes that fallback and navigates. If it never ends, the handler
                    // navigates when the 3000 ms run out.
                    isGifTextComplete = true;
                    handler.removeMessages(gifCompleteIndex);
                    if (isGifLogoComplete) {
                        Log.d("gifLoad", "文字gif");
                        goToAdActivity();
                    } else {
                        //如果上面的gif没有出来，下面的有，也作为失败处理。
                        handler.sendEmptyMessageDelayed(gifCompleteIndex, 3000);
                    }
                }
            });
            // Both GIFs start right away and play side by side; neither waits for the other to
            // start.
            gifText_Drawable.start();

            GifImageView gifLogo = findViewById(R.id.iv_gif_logo);
            ConstraintLayout.LayoutParams layoutParamsLogo = (ConstraintLayout.LayoutParams) gifLogo.getLayoutParams();
            layoutParamsLogo.setMargins(0, 0, 0, 0 * Utils.getScreenHeight(this));
            gifLogo.setLayoutParams(layoutParamsLogo);
            gifLogo.setImageResource(R.drawable.gif_open_logo);
            GifDrawable gifLogo_Drawable = (GifDrawable) gifLogo.getDrawable();
            gifLogo_Drawable.setLoopCount(1);
            gifLogo_Drawable.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int i) {
                    // Mirror of the text GIF listener with the flags swapped, so the outcome does
                    // not depend on which GIF ends first.
                    isGifLogoComplete = true;
                    handler.removeMessages(gifCompleteIndex);
                    if (isGifTextComplete) {
                        Log.d("gifLoad", "logoo gif");
                        goToAdActivity();
                    } else {
                        //如果上面的gif没有出来，下面的有，也作为失败处理。
                        handler.sendEmptyMessageDelayed(gifCompleteIndex, 3000);
                    }
                }
            });
            gifLogo_Drawable.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets the launcher badge in the push SDK and the "badge" preference to 0 each time this
        // activity is created, whatever route follows.
        PushManager.getInstance().setBadgeNum(this, 0);
        SPUtils.getInstance().put("badge", 0);
        Log.d("IntentService", "MainActivity 启动");
    }

    private void openAppByPush(PushBean pushBean) {
        // If the type, data or story id is missing, the push is ignored and the normal start path
        // runs, with the welcome check included.
        if (pushBean == null || TextUtils.isEmpty(pushBean.getType()) || pushBean.getData() == null || TextUtils.isEmpty(pushBean.getData().getStoryId())) {
            openApp();
            return;
        }
        NewsModel newsModel = null;
        // Lower-casing lets "News" or "NEWS" match. Any type other than these two leaves newsModel
        // null, so the tab is brought forward with no detail, or the ad route receives a null
        // "model".
        switch (pushBean.getType().toLowerCase()) {
            case "news":
                if (!TextUtils.isEmpty(pushBean.getData().getStoryId())) {
                    newsModel = new NewsModel(1);
                    newsModel.setId(pushBean.getData().getStoryId());
                }
                break;
            case "customize":
                if (!TextUtils.isEmpty(pushBean.getData().getStoryId())) {
                    newsModel = new NewsModel(1);
                    newsModel.setId(pushBean.getData().getStoryId());
                    // Same as "news" except that the encryption flag is set on the model.
                    newsModel.setEncryption(true);
                }
                break;
        }
        // When ActivityTab is already in the stack, the user goes back to it and the detail opens
        // on top; this activity then finishes at once instead of waiting for a route callback.
        if (AppUtils.instance.isActivityExist(ActivityTab.class)) {
            AppUtils.instance.returnToActivity(ActivityTab.class);
            if (newsModel != null) {
                DetailUtils.getDetailActivity(newsModel);
            }
            finish();
        } else {
            // With no tab screen running, the model goes to the ad route as the "model" extra, and
            // this activity finishes only after the route arrives.
            ARouter.getInstance().build("/ad/aty")
                    .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in_main, R.anim.fade_out_main))
                    .withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
                    .withSerializable("model", newsModel).navigation(this, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                        }
                    });
        }
    }

    /**
     * A field rather than a local because the preview callback's anonymous class assigns to it,
     * and Java does not let such a class assign a captured local. It is not reset when
     * openAppByShare starts.
     */
    NewsModel newsModel = null;

    /**
     * Parses the link into at most one target: a column model, a community model or an article
     * model. The finally block then dispatches whichever is set, even after a parse exception.
     */
    private void openAppByShare(Uri uri) {
        NewsColumnModel columnModel = null;
        H5CommunityModel h5CommunityModel = null;
        if (uri != null) {
            try {
                String intentDataStr = getIntent().getDataString();
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String query = uri.getQuery();
                Log.e("ShareLink", "scheme=" + scheme + "/host=" + host + "/query=" + query + "/dataString=" + intentDataStr);
                String[] paths = intentDataStr.replace("sjsrmapp://sjsrmapp/", "").split("/");
                // For this scheme nothing is parsed, so all three targets stay null and the
                // finally block opens the plain tab or ad route.
                if ("beijingworker".equals(scheme)) {
                    // opened by the finally block below, once
                } else {
                    // A link with fewer than two segments fills no target and falls to the same
                    // default routing.
                    if (paths.length >= 2) {
                        String params = paths[0];
                        // An article model is created for every first segment, column and
                        // community links included. It is not used for those because the finally
                        // block checks columnModel and h5CommunityModel first.
                        newsModel = new NewsModel(1);
                        if ("news".equalsIgnoreCase(params)) {
                            newsModel.setId(paths[1]);
                        } else if ("special".equalsIgnoreCase(params)) {
                            // When a third segment "modelWorker" is present, the model is replaced
                            // by one built with a different constructor argument before the
                            // special type and id are set.
                            if (paths.length > 2 && !TextUtils.isEmpty(paths[2])) {
                                if ("modelWorker".equals(paths[2])) {
                                    newsModel = new NewsModel(214);
                                }
                            }
                            newsModel.setType(ArticleType.SPECIAL);
                            newsModel.setId(paths[1]);
                        } else if ("cos".equalsIgnoreCase(params)) {
                            // The JSON after the "sjsrmapp/cos/" marker becomes the activity
                            // entity. Exactly two parts are required, so a second copy of the
                            // marker in the string skips parsing; the model then has no id and the
                            // finally block opens the plain ad route.
                            String[] args = intentDataStr.split("sjsrmapp/cos/");
                            if (args != null && args.length == 2) {
                                WXActEntity wxActEntity = GsonUtils.fromJson(args[1], WXActEntity.class);
                                newsModel.setId(wxActEntity.getActivityId());
                                newsModel.setTitle(wxActEntity.getActivityTitle());
                                newsModel.setUrl(wxActEntity.getPublishUrl());
                                newsModel.setShareIcon(wxActEntity.getActivityCoverImage());
                                newsModel.setShareDescription(wxActEntity.getActivityDesc());
                                // The activity type string is matched against each enum title; the
                                // first match sets the temp params, and with no match they stay
                                // unset.
                                for (Constant.NewsActivityType it : Constant.NewsActivityType.values()) {
                                    if (it.getTitle().equals(wxActEntity.getActivityType())) {
                                        newsModel.setTempParams(it.getsName());
                                        break;
                                    }
                                }
                                newsModel.setType(ArticleType.ACTIVITY);
                                // The thumbnail list holds a single entry, the activity cover
                                // image.
                                List<NewsImageModel> newsImageModels = new ArrayList<>();
                                NewsImageModel newsImageModel = new NewsImageModel();
                                newsImageModel.setImageUrl(wxActEntity.getActivityCoverImage());
                                newsImageModels.add(newsImageModel);
                                newsModel.setThumbnails(newsImageModels);
                            }
                        } else if ("mps".equalsIgnoreCase(params)) {
                            // The same segment serves as id and code. Because the type is "media"
                            // and not "column", the finally block sends this model to the media
                            // detail screen.
                            columnModel = new NewsColumnModel();
                            columnModel.setId(paths[1]);
                            columnModel.setCode(paths[1]);
                            columnModel.setType("media");
                        } else if ("preview".equalsIgnoreCase(params)) {
                            // The text after "/preview/" is given to ScanUtils.parse. Its
                            // callbacks set or clear the newsModel field, and the finally block
                            // reads that field as it stands once parse returns.
                            String[] args = intentDataStr.split("/preview/");
                            if (args != null && args.length == 2) {
                                ScanUtils.parse(args[1], new ScanUtils.ICallBack() {
                                    @Override
                                    public void onSuccess(NewsModel newsModels) {
                                        newsModel = newsModels;
                                    }

                                    @Override
                                    public void onFail() {
                                        ToastUtils.showShort("预览解析失败");
                                        newsModel = null;
                                    }
                                });
                            }
                        } else if ("column".equalsIgnoreCase(params)) {
                            // The "column" type makes the finally block open the ad route with
                            // this model under "key" rather than the media detail.
                            columnModel = new NewsColumnModel();
                            columnModel.setId(paths[1]);
                            columnModel.setType("column");
                        } else if ("ics-share".equalsIgnoreCase(params)) {
                            h5CommunityModel = new H5CommunityModel();
                            // The second segment is read as "key=value" pairs split on "&". A pair
                            // without "=" gets an empty value, unknown keys are ignored, and a
                            // repeated key keeps its last value. Example: "type=a&ctype=2&id=9"
                            // sets ctype "2" and id "9", which opens the circle detail with "9".
                            for (String item : paths[1].split("&")) {
                                String[] args = item.split("=");
                                String key = args[0];
                                String value = args.length > 1 ? args[1] : "";
                                if (key.equals("type")) {
                                    h5CommunityModel.setType(value);
                                } else if (key.equals("ctype")) {
                                    h5CommunityModel.setCtype(value);
                                } else if (key.equals("id")) {
                                    h5CommunityModel.setId(value);
                                } else if (key.equals("channel")) {
                                    h5CommunityModel.setChannel(value);
                                }
                            }
                        } else {
                            // Any other first segment is read as a plain article id.
                            newsModel.setId(paths[1]);
                        }
                    }
                }

            } catch (Exception e) {
                // unparsable link: drop the partly filled article
                newsModel = null;
            } finally {
                // Runs for every non-null uri, even after a parse exception. Column first, then
                // community, then an article with a non-empty id, else the plain ad route.
                if (AppUtils.instance.isActivityExist(ActivityTab.class)) {
                    AppUtils.instance.returnToActivity(ActivityTab.class);
                    if (columnModel != null) {
                        if (!TextUtils.isEmpty(columnModel.getType()) && "column".equalsIgnoreCase(columnModel.getType())) {
                            ARouter.getInstance().build("/ad/aty").withSerializable("key", columnModel).navigation();
                        } else {
                            DetailUtils.getMediaDetailActivity(columnModel);
                        }
                    } else if (h5CommunityModel != null) {
                        // A ctype other than "1" to "4" opens nothing, but finish() still runs, so
                        // the user lands on the tab screen.
                        if ("1".equals(h5CommunityModel.getCtype())) {
                            ARouter.getInstance().build("/main/communityPostDetail").withSerializable("post_id", h5CommunityModel.getId()).navigation();
                        } else if ("2".equals(h5CommunityModel.getCtype())) {
                            ARouter.getInstance().build("/main/communityCircleDetail").withSerializable("community_id", h5CommunityModel.getId()).navigation();
                        } else if ("3".equals(h5CommunityModel.getCtype())) {
                            ARouter.getInstance().build("/detail/topic").withSerializable("uuid", h5CommunityModel.getId()).navigation();
                        } else if ("4".equals(h5CommunityModel.getCtype())) {
                            ARouter.getInstance().build("/circle/user/detail").withSerializable("target_id", h5CommunityModel.getId()).navigation();
                        }
                    } else {
                        if (newsModel != null && !TextUtils.isEmpty(newsModel.getId())) {
                            DetailUtils.getDetailActivity(newsModel);
                        } else {
                            ARouter.getInstance().build("/ad/aty").navigation();
                        }
                    }
                    finish();
                } else {
                    // With no tab screen, all three models go to the ad route under their own
                    // keys, null ones included, and this activity finishes only on arrival.
                    ARouter.getInstance().build("/ad/aty").withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
                            .withSerializable("key", columnModel)
                            .withSerializable("communityModel", h5CommunityModel)
                            .withSerializable("model", newsModel).navigation(this, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            finish();
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
                }
            }
        } else {
            // With no uri the three locals are null, so only the newsModel field can carry a
            // value; on a freshly created activity it is still null as well.
            if (!AppUtils.instance.isActivityExist(ActivityTab.class)) {
                ARouter.getInstance().build("/ad/aty").withTransition(R.anim.fade_in_main, R.anim.fade_out_main)
                        .withSerializable("key", columnModel)
                        .withSerializable("communityModel", h5CommunityModel)
                        .withSerializable("model", newsModel).navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });
            } else {
                // Same dispatch order as the finally block above: column, community, article with
                // id, else the plain ad route.
                AppUtils.instance.returnToActivity(ActivityTab.class);
                if (columnModel != null) {
                    if (!TextUtils.isEmpty(columnModel.getType()) && "column".equalsIgnoreCase(columnModel.getType())) {
                        ARouter.getInstance().build("/ad/aty").withSerializable("key", columnModel).navigation();
                    } else {
                        DetailUtils.getMediaDetailActivity(columnModel);
                    }
                } else if (h5CommunityModel != null) {
                    if ("1".equals(h5CommunityModel.getCtype())) {
                        ARouter.getInstance().build("/main/communityPostDetail").withSerializable("post_id", h5CommunityModel.getId()).navigation();
                    } else if ("2".equals(h5CommunityModel.getCtype())) {
                        ARouter.getInstance().build("/main/communityCircleDetail").withSerializable("community_id", h5CommunityModel.getId()).navigation();
                    } else if ("3".equals(h5CommunityModel.getCtype())) {
                        ARouter.getInstance().build("/detail/topic").withSerializable("uuid", h5CommunityModel.getId()).navigation();
                    } else if ("4".equals(h5CommunityModel.getCtype())) {
                        ARouter.getInstance().build("/circle/user/detail").withSerializable("target_id", h5CommunityModel.getId()).navigation();
                    }
                } else {
                    if (newsModel != null && !TextUtils.isEmpty(newsModel.getId())) {
                        DetailUtils.getDetailActivity(newsModel);
                    } else {
                        ARouter.getInstance().build("/ad/aty").navigation();
                    }
                }
                finish();
            }
        }
    }

    private void startLiveWeb() {
        // Opens the ad route with the fade transition but without a callback, so this activity is
        // not finished here.
        ARouter.getInstance().build("/ad/aty").withTransition(R.anim.fade_in_main, R.anim.fade_out_main).navigation();
    }

    /**
     * Repeats the version and first-run check from initData, but a passing check goes straight to
     * the ad route without the splash GIFs.
     */
    private void openApp() {
        boolean haveNewVersion = 20250702 !=
                (RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("showVersion"));

        boolean firstPop = RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false);
        if (firstPop && !haveNewVersion) {
            goToAdActivity();
        } else {
            ARouter.getInstance().build("/welcome/act").withTransition(R.anim.fade_in_main, R.anim.fade_out_main).navigation(this, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                }

                @Override
                public void onLost(Postcard postcard) {
                }

                @Override
                public void onArrival(Postcard postcard) {
                    finish();
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                }
            });
        }
    }

    private void goToAdActivity() {
        // Forwards whatever Serializable "model" extra the launching intent carries, or null, to
        // the ad route; this is the end point of the splash and openApp paths.
        ARouter.getInstance().build("/ad/aty")
                .withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in_main, R.anim.fade_out_main))
                .withSerializable("model", getIntent().getSerializableExtra("model"))
                .navigation(this, new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending fallback message so it cannot fire after destruction and start
        // navigation from a destroyed activity.
        if (handler != null) {
            handler.removeMessages(gifCompleteIndex);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 11;
    }
}
