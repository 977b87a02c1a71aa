/*
 * initData binds each entry row to a Constant.ActivityType that opens inside the container
 * activity route, with openMine first sending users who are not logged in to the login page.
 * onResume refreshes the shown name from the preloaded user. The version row asks the view model
 * for version info, and the mAppVersionEvent observer compares the reply's code with the installed
 * one to choose between an update dialog and a toast. onCreateView wraps the base class's view in
 * a NestedScrollView.
 */
package com.lorronex.news.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.lorronex.common.base.BaseFragment;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.common.utils.SystemUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.news.BR;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.databinding.FragmentTabMySettingBinding;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.SettingLoginViewModel;

/**
 * 首页「我的」：用户信息与各设置入口，入口打开各自的页面；我的评论、粉丝、关注等个人内容需先登录
 */
@Route(path = "/my/setting/fgt")
public class TabMySettingFragment extends BaseFragment<FragmentTabMySettingBinding, SettingLoginViewModel> {
    /**
     * Created on the first onCreateView only and returned as this fragment's view from then on.
     */
    private NestedScrollView mScrollView;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_my_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's root view becomes the only child of the scroll view, so the whole
        // settings page scrolls.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        if (mScrollView == null) {
            mScrollView = new NestedScrollView(inflater.getContext());
            mScrollView.addView(root);
        }
        return mScrollView;
    }

    @Override
    public void initData() {
        super.initData();
        // Entries going through openMine need a logged-in user; rlUser and llUsername both lead to
        // USER_INFO.
        binding.myMessage.setOnClickListener(v -> openMine(Constant.ActivityType.MY_MESSAGE));
        binding.rlUser.setOnClickListener(v -> openMine(Constant.ActivityType.USER_INFO));
        binding.llUsername.setOnClickListener(v -> openMine(Constant.ActivityType.USER_INFO));
        binding.tvSignIn.setOnClickListener(v -> openMine(Constant.ActivityType.MY_SIGN));
        binding.llComment.setOnClickListener(v -> openMine(Constant.ActivityType.MINE_COMMENT));
        binding.llFans.setOnClickListener(v -> openMine(Constant.ActivityType.MINE_FANS));
        binding.llFollow.setOnClickListener(v -> openMine(Constant.ActivityType.MY_FOLLOW));
        binding.llCollect.setOnClickListener(v -> openMine(Constant.ActivityType.MY_COLLECTION));
        binding.llActivity.setOnClickListener(v -> openMine(Constant.ActivityType.MINE_ACTIVITY));
        // Rows using open skip the login check; rlAddMedia and rlBaoliao go through DetailUtils
        // helpers instead of the container route.
        binding.llHistory.setOnClickListener(v -> open(Constant.ActivityType.MY_HISTORY));
        binding.llServiceMore.setOnClickListener(v -> open(Constant.ActivityType.MY_SERVICE_MORE));
        binding.rlAddMedia.setOnClickListener(v -> DetailUtils.showMediaRegister());
        binding.rlCustomized.setOnClickListener(v -> open(Constant.ActivityType.CUSTOMIZED));
        binding.rlMapTest.setOnClickListener(v -> open(Constant.ActivityType.BAIDU_MAP));
        binding.rlElderlyOriented.setOnClickListener(v -> open(Constant.ActivityType.ELDERLY_ORIENTED_MODE));
        binding.rlFontSize.setOnClickListener(v -> open(Constant.ActivityType.SETTING_FONT_SIZE));
        binding.rlSecurity.setOnClickListener(v -> openMine(Constant.ActivityType.USER_SECURITY));
        binding.rlInvitationCode.setOnClickListener(v -> openMine(Constant.ActivityType.MY_CODE));
        binding.rlAbout.setOnClickListener(v -> open(Constant.ActivityType.ABOUT_US));
        binding.rlBaoliao.setOnClickListener(v -> DetailUtils.showBaoliao());
        binding.rlYjfk.setOnClickListener(v -> open(Constant.ActivityType.FEED_BACK));
        // Shows the installed version name through the my_setting_version format string.
        binding.tvVersionDetection.setText(getString(R.string.my_setting_version, AppUtils.getAppVersionName()));
        // The result comes back on mAppVersionEvent, observed in initViewObservable.
        binding.rlVersionDetection.setOnClickListener(v -> viewModel.checkVersionInfo());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mAppVersionEvent.observe(this, model -> {
            // Only a strictly newer code offers the update; e.g. server code 13 against installed
            // 12 shows the dialog, while 12 against 12 just shows the latest-version toast.
            if (model.getCode() > SystemUtils.getVersionCode(requireContext())) {
                // Shown through the parent fragment manager under the tag update.
                UpdateFragment.newInstance(model).show(getParentFragmentManager(), "update");
            } else {
                ToastUtils.showShort(R.string.my_setting_latest);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume so a login or logout made on another page shows here; without a user
        // the login prompt string is shown in place of a name.
        UserInfoModel user = ResourcePreloadUtil.getPreload().getUserInfoModel();
        binding.tvUserName.setText(user == null ? getString(R.string.my_setting_login) : user.getNickName());
    }

    private void open(Constant.ActivityType type) {
        // Every entry uses the same container route; the type passed under key tells it which page
        // to show.
        ARouter.getInstance().build("/container/activity/act").withSerializable("key", type).navigation();
    }

    /**
     * 个人内容：未登录时先去登录
     */
    private void openMine(Constant.ActivityType type) {
        // No preloaded user counts as not logged in; after the login page opens, nothing here
        // reopens the requested page.
        if (ResourcePreloadUtil.getPreload().getUserInfoModel() == null) {
            DetailUtils.showLoginActivity();
        } else {
            open(type);
        }
    }
}
