/*
 * Runs the app's main tabbed screen: a pager of tab fragments paired with a bottom indicator, in
 * either an elderly-oriented three-tab layout or a standard five-tab layout picked from the
 * preloaded mode flag. initParam wires the event-bus observer and creates the view models.
 * initData then builds the tabs, checks the stored token's expiry, starts location and version
 * checks, opens any detail screen carried by the launching intent and starts a repeating push
 * timer. initViewObservable reacts to version info and push completion. Footer clicks, TURN_TAB
 * events and new intents all move the pager and the matching indicator together.
 */
package com.lorronex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorronex.ad.viewmodel.AdViewModel;
import com.lorronex.adapter.ElderlyOrientedFootNavAdapter;
import com.lorronex.adapter.FootNavAdapter;
import com.lorronex.common.base.BaseActivity;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.viewModel.StaticViewModel;
import com.lorronex.community.fragment.CommunityFragment;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.databinding.ActivityTabBinding;
import com.lorronex.gy.GYFactory;
import com.lorronex.location.LocationUtil;
import com.lorronex.model.H5CommunityModel;
import com.lorronex.news.Constant;
import com.lorronex.news.base.BaseColumnFragment;
import com.lorronex.news.base.BaseTabFragment;
import com.lorronex.news.fragment.NewsColumnTabFragment;
import com.lorronex.news.fragment.mine.UpdateFragment;
import com.lorronex.news.model.AppVersionModel;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DatabaseFactory;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.IntegralViewModel;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.video.VideoPlayerFactory;
import com.lorronex.view.NightStatusView;
import com.lorronex.viewmodel.PushViewModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other modules open this screen through the router
 * rather than by class.
 */
@Route(path = "/tab/aty")
public class ActivityTab extends BaseActivity<ActivityTabBinding, StaticViewModel> {

    private long mAnimatorTime = 0;
    private final long mAnimatorStepTime = 500;

    /**
     * Tab fragments in page order; each index is also the footer position and the TURN_TAB number,
     * and index 0 is the news column tab that onNewIntent targets. initData appends to it, so it
     * must be cleared before initData runs again.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    private IntegralViewModel mIntegralViewModel;
    private AdViewModel mAdVM;
    private SettingLoginViewModel settingLoginViewModel;
    private PushViewModel pushViewModel;

    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Captures the elderly-oriented flag when the activity is created, so onRestart can tell that
     * the mode changed on another screen and rebuild the tabs.
     */
    private boolean currentMode = ResourcePreloadUtil.getPreload().getElderlyOrientedMode();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tab;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

    @Override
    public void initParam() {
        super.initParam();

        DatabaseFactory.getITEM().delByTime(System.currentTimeMillis());

        Log.d("pushClientId", RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("app_push_client_id"));

        NightStatusView.with(this).init();


        // The observer is tied to this activity's lifecycle. TURN_TAB jumps without animation and
        // updates both indicators, only one of which is visible in the current mode; it does
        // nothing when that page is already shown. ACCESS_POINTS maps the event number to an
        // integral type and awards it, skipped while the view model is still null.
        LiveEventBus.get(EventFactory.EventModel.class).observe(this, eventModel -> {
            switch (eventModel.getType()) {
                case TURN_TAB:
                    if (binding.containerPager.getCurrentItem() != eventModel.getNumber()) {
                        binding.containerPager.setCurrentItem(eventModel.getNumber(), false);
                        binding.magicIndicatorMain.onPageSelected(eventModel.getNumber());
                        binding.elderlyMagicIndicatorMain.onPageSelected(eventModel.getNumber());
                    }
                    break;
                case ACCESS_POINTS:
                    if (mIntegralViewModel != null) {
                        mIntegralViewModel.addIntegral(Constant.IntegralType.getIntegralTypeById(eventModel.getNumber()));
                    }
                    break;
            }
        });

        // These view models must exist before initData and initViewObservable, which call and
        // observe them.
        mAdVM = createViewModel(this, AdViewModel.class);
        mIntegralViewModel = createViewModel(this, IntegralViewModel.class);
        settingLoginViewModel = createViewModel(this, SettingLoginViewModel.class);
        pushViewModel = createViewModel(this, PushViewModel.class);

    }

    @Override
    public void initData() {
        super.initData();

        // May call viewModel.logOut when the stored token expires today.
        checkToken();

        viewModel.startApp();

        // The result arrives through mAppVersionEvent, which initViewObservable observes.
        settingLoginViewModel.checkVersionInfo();

        // Location starts only if fine-location permission is already granted; nothing here
        // requests it. The callback stores each non-null BDLocation in the static
        // Constant.mCurrentBdLocation for other screens. The location-off callback does nothing.
        if (ContextCompat.checkSelfPermission(ActivityTab.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationUtil.getInstance().startLocation(getApplication(), new LocationUtil.Location() {
                @Override
                public void locationServiceOff() {

                }

                @Override
                public void locationInfo(BDLocation mCurrentBdLocation, double latitude, double longitude, String currentProvince, String currentCity, String currentDistrict, String currentStreet) {
                    if (mCurrentBdLocation != null) {
                        Constant.mCurrentBdLocation = mCurrentBdLocation;
                    }
                }
            });
        }

        NewsColumnModel newsColumnModel = (NewsColumnModel) getIntent().getSerializableExtra("key");
        // The optional "communityModel" extra picks the community screen opened further down.
        H5CommunityModel communityModel = (H5CommunityModel) getIntent().getSerializableExtra("communityModel");

        CommonNavigator commonNavigator = new CommonNavigator(ActivityTab.this);
        // Adjust mode spreads the footer items across the full bar width.
        commonNavigator.setAdjustMode(true);

        // The elderly layout has three pages: news column, short-video list and service list. The
        // standard layout has five: news column, short video, community, the media container and
        // settings.
        if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.elderlyBottomLayout.setVisibility(View.VISIBLE);

            commonNavigator.setAdapter(new ElderlyOrientedFootNavAdapter(mFootChangedListener));
            binding.elderlyMagicIndicatorMain.setNavigator(commonNavigator);
            mFragments.add((BaseTabFragment) ARouter.getInstance().build("/news/column/fgt")
                    .withSerializable("key", getIntent().getSerializableExtra("key"))
                    .navigation());

            NewsColumnModel newsColumn = new NewsColumnModel();
            // The short-video list gets a NewsColumnModel that carries only this fixed column id
            // as its "param".
            newsColumn.setId("66f6995ee4b064c002b94355");
            mFragments.add((BaseColumnFragment) ARouter.getInstance().build("/video/short/list/fgt").withSerializable("param", newsColumn).navigation());
            mFragments.add((Fragment) ARouter.getInstance().build("/service/list/fgt").navigation());
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.elderlyBottomLayout.setVisibility(View.GONE);

            commonNavigator.setAdapter(new FootNavAdapter(mFootChangedListener));
            binding.magicIndicatorMain.setNavigator(commonNavigator);

            mFragments.add((BaseTabFragment) ARouter.getInstance().build("/news/column/fgt")
                    .withSerializable("key", getIntent().getSerializableExtra("key"))
                    .navigation());

            NewsColumnModel newsColumn = new NewsColumnModel();
            newsColumn.setId("66f6995ee4b064c002b94355");
            mFragments.add((BaseColumnFragment) ARouter.getInstance().build("/video/short/list/fgt").withSerializable("param", newsColumn).navigation());
            mFragments.add(new CommunityFragment());
            mFragments.add((Fragment) ARouter.getInstance().build("/tab/container/fgt").withString("key", "media").navigation());
            mFragments.add((Fragment) ARouter.getInstance().build("/my/setting/fgt").navigation());
        }

        // The offscreen limit equals the page count (3 or 5), so each tab stays alive once created
        // and is not rebuilt when the user switches back.
        binding.containerPager.setOffscreenPageLimit(mFragments.size());
        binding.containerPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), mFragments));
        // Swiping is off, so pages change only through the footer listener, TURN_TAB events and
        // onNewIntent.
        binding.containerPager.setUserInputEnabled(false);

        mAdVM.getADList();

        // One deep link is handled per launch. A "key" extra wins, and only its "media" type opens
        // a detail screen. A community model comes next. A news "model" extra is used last.
        if (getIntent().getSerializableExtra("key") != null) {
            NewsColumnModel model = (NewsColumnModel) getIntent().getSerializableExtra("key");
            if (model != null) {
                if ("media".equals(model.getType())) {
                    DetailUtils.getMediaDetailActivity(model);
                }
            }

        } else if (communityModel != null) {
            // ctype "1" to "4" open the post, circle, topic and user routes, each passed the
            // community id under its own key. Any other ctype opens nothing.
            if ("1".equals(communityModel.getCtype())) {
                //帖子
                ARouter.getInstance().build("/main/communityPostDetail").withSerializable("post_id", communityModel.getId()).navigation();
            } else if ("2".equals(communityModel.getCtype())) {
                //圈子
                ARouter.getInstance().build("/main/communityCircleDetail").withSerializable("community_id", communityModel.getId()).navigation();

            } else if ("3".equals(communityModel.getCtype())) {
                //话题
                ARouter.getInstance().build("/detail/topic").withSerializable("uuid", communityModel.getId()).navigation();

            } else if ("4".equals(communityModel.getCtype())) {
                //用户的
                ARouter.getInstance().build("/circle/user/detail").withSerializable("target_id", communityModel.getId()).navigation();

            }
        } else {
            if (getIntent().getSerializableExtra("model") != null) {
                DetailUtils.getDetailActivity((NewsModel) getIntent().getSerializableExtra("model"));
            }
        }

        // initData runs again from onRestart after a mode change. Cancelling the old timer first
        // stops two timers from sending pushes side by side.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                pushViewModel.sendPush();
            }
        };

        // The first push is sent after 1 s and then every 3 s, on the Timer's own thread. It stops
        // when pushViewModel reports completion, or with the activity.
        mTimer.schedule(mTimerTask, 1000, 3000);



        // The media-tab logo swaps to the festival artwork while the preload's festival flag is
        // set.
        if (ResourcePreloadUtil.getPreload().isFestival()){
            binding.ivCircleLogo.setBackgroundResource(R.drawable.svg_tab_media_festival);
        }else {
            binding.ivCircleLogo.setBackgroundResource(R.drawable.svg_tab_media);
        }

    }

    /**
     * Checks only when user info is present and the token is non-empty. The token is read as a
     * JWT, and its payload's exp seconds are scaled to milliseconds: exp 1700000000 gives
     * 1700000000000. If that instant falls on today's local date the user is logged out. Below API
     * 26 the java.time check is skipped, so no logout happens there.
     */
    private void checkToken() {
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() != null) {
            String token = ResourcePreloadUtil.getPreload().getToken();
            if (token != null && !TextUtils.isEmpty(token)) {
                try {
                    // 前端解析jwt中的过期时间
                    String[] parts = token.split("\\.");
                    // JWT segments use the URL-safe alphabet ('-' and '_'), which the default
                    // Base64 flag would reject.
                    int flag = Base64.URL_SAFE;
                    String payload = new String(Base64.decode(parts[1], flag), "UTF-8");
                    JSONObject jsonObject = new JSONObject(payload);
                    long expiryTimestamp = jsonObject.getLong("exp") * 1000;
                    Log.d("expiryTimestamp", "" + expiryTimestamp);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (isTimestampToday(expiryTimestamp)) {
                            viewModel.logOut();
                        }
                    }

                } catch (Exception e) {
                    // Any failure is only logged, leaving the session as it is: a token with no
                    // second part, bad Base64 or JSON, or a missing exp.
                    Log.d("expiryTimestamp", "token解析失败");
                }

            }
        }
    }

    /**
     * 按下的如果是BACK，同时没有重复
     */
    private long mExitTime;

    /**
     * Back works as a double press. The first press records the time and shows a toast, and a
     * second press within EXIT_APP_TIME finishes the activity. mExitTime starts at 0, so the first
     * press always shows the toast. Returning true consumes the back key-down.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - mExitTime) > com.lorronex.common.utils.Constant.EXIT_APP_TIME) {
                //弹出提示，可以有多种方式
                mExitTime = System.currentTimeMillis();
                ToastUtils.showShort(R.string.exit_app);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GYFactory.getInstance().initGY(getApplication());
        // The shared video player follows the activity: it resumes here, pauses in onPause and is
        // released in onDestroy and on every footer tab change.
        VideoPlayerFactory.getInstance().onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The mode flag can be changed while another screen is in front. Only a real change
        // rebuilds the tabs.
        if (currentMode != ResourcePreloadUtil.getPreload().getElderlyOrientedMode()){
            currentMode = ResourcePreloadUtil.getPreload().getElderlyOrientedMode();
            // Without clearing, initData would append the new tabs after the old ones and the page
            // indexes would no longer match the footer.
            mFragments.clear();
            initData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerFactory.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mTimer was created in initData. Cancelling a Timer that onComplete already cancelled has
        // no further effect.
        mTimer.cancel();
        VideoPlayerFactory.getInstance().release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result to every fragment the manager holds, keeping only the low 16 bits of
        // the request code. For example, 0x10005 reaches the fragments as 5.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only on a "column" type NewsColumnModel, and only when tab 0 is a
        // NewsColumnTabFragment. The news tab switches to that column, and the pager and both
        // indicators return to page 0.
        if (intent.getSerializableExtra("key") != null && intent.getSerializableExtra("key") instanceof NewsColumnModel) {
            NewsColumnModel newsColumnModel = (NewsColumnModel) intent.getSerializableExtra("key");
            if (newsColumnModel != null) {
                if ("column".equals(newsColumnModel.getType())) {
                    if (mFragments.size() > 0) {
                        if (mFragments.get(0) instanceof NewsColumnTabFragment) {
                            ((NewsColumnTabFragment) mFragments.get(0)).changeTab(newsColumnModel);
                            binding.magicIndicatorMain.onPageSelected(0);
                            binding.elderlyMagicIndicatorMain.onPageSelected(0);
                            binding.containerPager.setCurrentItem(0);

                        }
                    }
                }
            }
        }
    }


    /**
     * One listener serves both footer adapters. It reads the mode flag at click time to choose
     * which indicator to update, jumps without animation and releases the video player on every
     * tab choice.
     */
    private FootNavAdapter.IFootChangedListener mFootChangedListener = new FootNavAdapter.IFootChangedListener() {
        @Override
        public void footChanged(int position) {

            if (ResourcePreloadUtil.getPreload().getElderlyOrientedMode()){
                binding.containerPager.setCurrentItem(position, false);
                binding.elderlyMagicIndicatorMain.onPageSelected(position);
                VideoPlayerFactory.getInstance().release();
            }else {
                binding.containerPager.setCurrentItem(position, false);
                binding.magicIndicatorMain.onPageSelected(position);
                VideoPlayerFactory.getInstance().release();
            }


        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        if (settingLoginViewModel != null) {
            settingLoginViewModel.mAppVersionEvent.observe(this, appVersionModel -> {
                if (appVersionModel != null) {
                    Log.d("update_new", "v1:" + SystemUtils.getVersionCode(getApplicationContext()) + ",v2:" + appVersionModel.getCode() + "v3:" + RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("app_version_code", 0));
                    // Shows the update dialog only when the server code is above both the
                    // installed code and the stored "app_version_code", which defaults to 0. With
                    // installed 10 and server 12, a stored 12 shows nothing and a stored 11 shows
                    // the dialog.
                    if (SystemUtils.getVersionCode(getApplicationContext()) < appVersionModel.getCode()) {

                        if (appVersionModel.getCode() > RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("app_version_code", 0)) {
                            updateVersion(appVersionModel);
                        }
                    }
                }
            });
        }

        if (pushViewModel != null) {
            // A true value cancels both the timer and its task, so sendPush stops. A false value
            // leaves the schedule running.
            pushViewModel.onComplete.observe(this, aBoolean -> {
                if (aBoolean) {
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                    }
                }
            });
        }

    }

    private void updateVersion(AppVersionModel model) {
        // Shown as a dialog fragment with the tag "update".
        UpdateFragment.newInstance(model).show(getSupportFragmentManager(), "update");
    }

    /**
     * Converts epoch milliseconds to a date in the device's default time zone and compares it with
     * today in that zone, so the time of day is ignored. It needs java.time, which is why
     * checkToken calls it only on API 26 and above.
     */
    public boolean isTimestampToday(long timestamp) {
        // 获取今天的日期
        LocalDate today = LocalDate.now();

        // 将时间戳转换为 LocalDateTime
        LocalDateTime dateTime = Instant.ofEpochMilli(timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime();

        // 提取日期部分
        LocalDate date = dateTime.toLocalDate();

        // 比较日期是否相同
        return date.equals(today);
    }

}
