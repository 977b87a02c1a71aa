/*
 * Acts as a generic host screen: it reads a page type and optional payloads from the launching
 * intent, picks a routed fragment for that type and places it in the content container. initParam
 * does all the work in one pass. It first copies intent extras into fields. A switch on the page
 * type then builds the fragment through the router, passing on the relevant extras under the key
 * each destination expects, while some branches restyle the status bar. The chosen fragment is
 * kept in a field so that later activity results and resume events can be passed on to it.
 */
package com.lorronex.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.base.BaseViewModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.ActivityContainerDetailsBinding;
import com.lorronex.news.fragment.BaiduMapFragment;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.view.Watermark;
import com.lorronex.view.NightStatusView;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 页面承载的 Activity
 */
@Route(path = "/container/activity/act")
public class ActivityContainerDetails extends BaseActivity<ActivityContainerDetailsBinding, BaseViewModel> {

    /**
     * The fragment shown in R.id.content. It stays null when the page type has no branch, or when
     * a branch declines to build one; the container then stays empty and the result and resume
     * forwarding below is skipped.
     */
    private Fragment fragment = null;
    /**
     * Page type read from the "key" extra; it selects the branch of the switch in initParam.
     */
    protected Constant.ActivityType mActivityType;
    /**
     * Payload from the "model" extra, passed on unchanged to most destinations; only a NewsModel
     * is inspected here, to decide on secure display.
     */
    private Serializable mModel;//数据
    /**
     * Column id and title from the intent. They are combined into a fresh NewsColumnModel only for
     * the two column news list types, and only when the id is non-empty.
     */
    private String mColumnId;
    private String mColumnName;
    /**
     * Map service mode, forwarded only to the BAIDU_MAP page.
     */
    private BaiduMapFragment.MAP_SERVICE mMapServiceType;
    /**
     * Filled only when the "poi_result" extra exists, together with the current location; the
     * navigation page is built only when both are present.
     */
    private ArrayList<PoiInfo> mPoiInfos ;//地图点
    private BDLocation mBdLocation;//当前位置
    /**
     * Sub-column list, used only by COLUMN_LEVEL_TWO_NEWS_LIST.
     */
    private ArrayList<NewsColumnModel> mNewsColumnChildrenList;
    /**
     * Stays false unless the "wmsj" extra is present and true; only the WEB_VIEW page receives it.
     */
    private boolean isFromWmsj = false;

    /**
     * Layout inflated by the base class for data binding; it must contain the R.id.content
     * container that the fragment is added to.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_container_details;
    }

    /**
     * Binding variable id under which the base class sets the view model on the layout.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Runs in a fixed order: status bar defaults, then extras into fields, then the fragment
     * choice, then attaching. The switch relies on the fields being filled first.
     */
    @Override
    public void initParam() {
        // The default status bar is transparent; several branches below call NightStatusView again
        // with another colour or fitsSystemWindows, and those calls are applied after this one for
        // their page types.
        super.initParam();
        //状态栏透明和间距处理
        NightStatusView.with(this)
                .statusBarColor(R.color.transparent_color)
                .init();

        // Each extra is read only if present, so an absent one leaves its field at the default
        // null or false.
        if (getIntent() != null) {
            if (getIntent().hasExtra("key")) {
                mActivityType = (Constant.ActivityType) getIntent().getSerializableExtra("key");
            }
            if (getIntent().hasExtra("model")) {
                mModel = getIntent().getSerializableExtra("model");
                if (mModel instanceof NewsModel){
                    // For an encrypted NewsModel the window gets FLAG_SECURE, which blocks
                    // screenshots and screen recording of this screen, and a watermark carrying
                    // the current user id is shown over it.
                    if (mModel != null && ((NewsModel) mModel).isEncryption()){
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        Watermark.getInstance().show(this, ResourcePreloadUtil.getPreload().getUserId());
                    }
                }
            }
            // The location is read only inside the poi_result check, so a my_location extra sent
            // without points is ignored.
            if (getIntent().hasExtra("poi_result")) {
                mPoiInfos = (ArrayList<PoiInfo>) getIntent().getSerializableExtra("poi_result");
                mBdLocation = getIntent().getParcelableExtra("my_location");
            }
            if (getIntent().hasExtra("column_id")) {
                mColumnId = (String) getIntent().getSerializableExtra("column_id");
            }
            if (getIntent().hasExtra("column_name")) {
                mColumnName = (String) getIntent().getSerializableExtra("column_name");
            }
            if (getIntent().hasExtra("column_children")) {
                mNewsColumnChildrenList = (ArrayList<NewsColumnModel>) (getIntent().getSerializableExtra("column_children"));
            }
            if (getIntent().hasExtra("map_type")) {
                mMapServiceType = (BaiduMapFragment.MAP_SERVICE) getIntent().getSerializableExtra("map_type");
            }
            if (getIntent().hasExtra("wmsj")) {
                isFromWmsj = getIntent().getBooleanExtra("wmsj",false);
            }
        }

        // Each branch names a router path. navigation() on a fragment route returns a new fragment
        // instance, cast here, with the withX values placed in its arguments. The payload key
        // differs per destination ("param" or "model"), so it must match what that fragment reads.
        switch (mActivityType) {
            case LOGIN://登录
                fragment = (Fragment) ARouter.getInstance()
                        .build("/login/system/fgt")
                        .navigation();
                break;

            case NEWS_MORE://新闻更多
                fragment = (Fragment) ARouter.getInstance()
                        .build("/news/list/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;

            // Column management, the comment pages and several profile pages restyle the status
            // bar with fitsSystemWindows, so their content is laid out below the bar instead of
            // under it.
            case COLUMN_MANAGER://栏目管理
                NightStatusView.with(this)
                        .statusBarColor(R.color.win_background)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance()
                        .build("/column/message/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            // The service column page is told to show its own bar through the console_win
            // argument.
            case MY_SERVICE_MORE://我的服务 更多
                fragment = (Fragment) ARouter.getInstance()
                        .build("/tabService/column/fgt")
                        .withSerializable("console_win", Constant.ConsoleWin.SHOW_BAR)
                        .navigation();
                break;
            // Only the H5 page gets the wmsj flag in addition to the payload.
            case WEB_VIEW://h5
                fragment = (Fragment) ARouter.getInstance()
                        .build("/webview/detail/fgt")
                        .withSerializable("param", mModel)
                        .withBoolean("wmsj",isFromWmsj)
                        .navigation();
                break;
            case PAGE_WEB_VIEW://page h5
                fragment = (Fragment) ARouter.getInstance()
                        .build("/pageWebView/detail/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case CITY_SWITCH://城市选择
                fragment = (Fragment) ARouter.getInstance()
                        .build("/city/switch/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;

            case REGISTER_PHONE://手机号注册
                fragment = (Fragment) ARouter.getInstance()
                        .build("/register/user/fgt")
                        .navigation();
                break;
            case PHONE_CODE_LOGIN://手机号验证码登录
                fragment = (Fragment) ARouter.getInstance()
                        .build("/phoneCode/logo/fgt")
                        .navigation();
                break;

            case USER_INFO:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/user/info/fgt").
                        navigation();
                break;
            case USER_SECURITY:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/user/security/fgt")
                        .navigation();
                break;
            case MODIFY_PASSWORD:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/modify/password/fgt")
                        .navigation();
                break;
            case BING_PHONE_NUM:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/phone/bing/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case VERIFY_MOBILE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/customized/verify/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;

            case SETTING_FONT_SIZE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/fontSize/setting/fgt")
                        .navigation();
                break;

            case COMMENT_ALL:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();

                fragment = (Fragment) ARouter.getInstance()
                        .build("/comment/all/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case COMMENT_CHILD:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance()
                        .build("/comment/child/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;

            case FEED_BACK:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/feedback/setting/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;
            case ABOUT_US:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/about/we/fgt")
                        .navigation();
                break;

            // Push and appointment messages share one fragment route; the "key" string, "push" or
            // "appoint", tells it which list to show.
            case MESSAGE_PUSH:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/message/push/fgt")
                        .withString("key", "push")
                        .navigation();
                break;
            case MESSAGE_APPOINT:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/message/push/fgt")
                        .withString("key", "appoint")
                        .navigation();
                break;
            case MY_HISTORY:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/history/setting/fgt")
                        .navigation();
                break;

            case MY_COLLECTION:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/collection/news/fgt")
                        .navigation();
                break;

            case MY_FOLLOW:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/follow/setting/fgt")
                        .navigation();
                break;
            case MEDIA_MORE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/media/more/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case USER_SUBSCRIBE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/media/setting/fgt")
                        .navigation();
                break;
            case MEDIA_SEARCH_DETAIL:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/medai/search/fgt")
                        .navigation();
                break;
            case MEDIA_DETAIL_MORE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/media/detail/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case MY_SIGN:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/sign/setting/fgt")
                        .navigation();
                break;
            case MY_CODE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/invite/code/detail/fgt")
                        .navigation();
                break;
            case MINE_COMMENT:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance()
                        .build("/comment/mine/fgt")
                        .navigation();
                break;
            // MY_MESSAGE falls through to REPLY_MINE, so both open the mine comment route in
            // "reply" mode, while MINE_COMMENT opens the same route without the type extra.
            case MY_MESSAGE:
            case REPLY_MINE:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance()
                        .build("/comment/mine/fgt")
                        .withString("type", "reply")//回复我的
                        .navigation();
                break;
            case MINE_FANS:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                // Opens the follow user list with user_list_type 1, which the inline note marks as
                // the fans list.
                fragment = (Fragment) ARouter.getInstance()
                        .build("/follow/user/fgt")
                        .withSerializable("console_win", Constant.ConsoleWin.SHOW_BAR)
                        .withInt("user_list_type", 1)//1粉丝用户
                        .navigation();
                break;
            case MINE_ACTIVITY:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/act/mine/fgt")
                        .navigation();
                break;
            case MINE_TRADE:
                NightStatusView.with(this)
                        .fitsSystemWindows(true)
                        .init();
                fragment = (Fragment) ARouter.getInstance()
                        .build("/mine/trade/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;

            case LIST_AFFAIRS:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/news/affairs/fgt")
                        .withSerializable("model", mModel)
                        .navigation();
                break;

            case CUSTOMIZED:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/customized/column/fgt")
                        .navigation();
                break;

            case PDF:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/pdf/detail/fgt")
                        .withSerializable("param", mModel)
                        .navigation();
                break;

            // The int "type" extra is read straight from the intent here, defaulting to 0 when
            // absent, and is passed along with the payload.
            case STYLE_CARD_MORE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/style/card/more/fgt")
                        .withInt("type", getIntent().getIntExtra("type", 0))
                        .withSerializable("param", mModel)
                        .navigation();
                break;
            case MINE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/my/setting/fgt")
                        .navigation();
                break;

            case ELDERLY_ORIENTED_MODE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/setting/elderly/oriented")
                        .navigation();
                break;

            // mMapServiceType is passed on even when no map_type extra was sent, in which case it
            // is null.
            case BAIDU_MAP:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/baidu/map/fgt")
                        .withSerializable("map_type", mMapServiceType)
                        .navigation();
                break;

            case BAIDU_MAP_NAV:
                // Navigation needs at least one point and a known location. Otherwise a short
                // toast reports a map data error and no fragment is built, so the content area
                // stays empty.
                if (mPoiInfos != null && mPoiInfos.size() > 0 && mBdLocation != null) {
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/baidu/map/nav/fgt")
                            .withSerializable("poi_result", mPoiInfos)
                            .withParcelable("my_location", mBdLocation)
                            .navigation();
                } else {
                    ToastUtils.showShort("地图数据异常");
                }
                break;

            // Builds the column model locally from the id and title rather than taking a payload.
            // For example, column_id "12" with column_name "Sports" gives a model with id "12" and
            // title "Sports". An empty or missing id builds nothing.
            case COLUMN_NEWS_LIST:
                NightStatusView.with(this)
                        .statusBarColor(R.color.win_background)
                        .fitsSystemWindows(true)
                        .init();
                if (!TextUtils.isEmpty(mColumnId)) {
                    NewsColumnModel newsColumnModel = new NewsColumnModel();
                    newsColumnModel.setTitle(mColumnName);
                    newsColumnModel.setId(mColumnId);
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/column/news/list/fgt")
                            .withSerializable("param", newsColumnModel)
                            .navigation();
                }
                break;
            // Same as COLUMN_NEWS_LIST plus the children list, which is null if column_children
            // was not sent; both types open the same route and differ only in the children.
            case COLUMN_LEVEL_TWO_NEWS_LIST:
                NightStatusView.with(this)
                        .statusBarColor(R.color.win_background)
                        .fitsSystemWindows(true)
                        .init();
                if (!TextUtils.isEmpty(mColumnId)) {
                    NewsColumnModel newsColumnModel = new NewsColumnModel();
                    newsColumnModel.setTitle(mColumnName);
                    newsColumnModel.setId(mColumnId);
                    newsColumnModel.setChildren(mNewsColumnChildrenList);
                    fragment = (Fragment) ARouter.getInstance()
                            .build("/column/news/list/fgt")
                            .withSerializable("param", newsColumnModel)
                            .navigation();
                }
                break;
            case MORE_SERVICE:
                fragment = (Fragment) ARouter.getInstance()
                        .build("/service/list/fgt")
                        .navigation();
                break;
        }

        // After recreation, such as rotation or process restore, the FragmentManager has already
        // put the earlier fragment back in R.id.content. Reusing it avoids stacking a second copy,
        // and the freshly built instance is dropped. The field then points at the live fragment
        // for the forwarding below.
        if (fragment != null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.content);
            if (restored != null) {
                fragment = restored;
            } else {
                // commit() is asynchronous, so the fragment is attached shortly after initParam
                // returns, not during it.
                getSupportFragmentManager().beginTransaction().add(R.id.content, fragment).commit();
            }
        }
    }

    /**
     * Passes every result this activity receives to the hosted fragment, including results for
     * requests started through the activity, then to UMShareAPI so its share and login callbacks
     * can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Nothing is loaded here beyond the base class; all setup happens in initParam.
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Calls the hosted fragment's onResume directly each time the activity resumes, so any refresh
     * logic in that fragment also runs from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (fragment != null){
            fragment.onResume();
        }
    }
}
