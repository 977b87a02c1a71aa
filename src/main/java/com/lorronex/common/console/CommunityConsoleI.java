/*
 * Contract the community module offers other modules as an ARouter IProvider. It covers image
 * pickers started from a given Activity under the caller's request code, and factories that return
 * its collect, follow, message and activity-list Fragments. It also covers opening a user's page
 * or the search page.
 */
package com.lorronex.common.console;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 社区模块对其他模块提供的服务（路由 /communityModel/community）
 */
public interface CommunityConsoleI extends IProvider {

    void selectHeadPics(int requestCode, Activity activity);

    void selectPics(int requestCode, Activity activity, int mode);

    void selectMultiPics(int requestCode, Activity activity, int mode, int max);

    Fragment createCollectFragment(int type);

    Fragment createFollowFragment(int type);

    void setEditFragment(Fragment fragment, boolean edit);

    Fragment createMessageFragment();

    Fragment createMineActFragment();

    Fragment createActListFragment();

    Fragment createSearchActListFragment(String keyword);

    void startUserAct(Activity activity, String userId);

    void searchFragment(Activity activity);
}
