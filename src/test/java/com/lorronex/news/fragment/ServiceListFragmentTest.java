/*
 * Opens the more-services page through the container activity, using the server's service groups.
 * It checks which groups are shown and which are not. It then taps two tiles: one opens
 * ActivityMediaMatrix, and the other opens the container again, where the permission text shows.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.AppRunner;
import com.lorronex.news.Constant;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.activity.ActivityMediaMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceListFragmentTest {

    @Test
    public void theServicesPageShowsTheServerGroupsAndATileOpensItsTargetByUrlType() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            AppRunner runner = new AppRunner();
            // The route carries only the activity type, MORE_SERVICE, which the container uses to
            // choose the services page.
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.MORE_SERVICE).navigation();
            assertTrue(runner.settle() instanceof ActivityContainerDetails);
            assertTrue(runner.visibleText().contains("政务服务"));
            assertTrue(runner.visibleText().contains("医院挂号"));
            // Some groups must not appear on this page, so the page is filtered and does not list
            // every group.
            assertFalse(runner.visibleText().contains("首页服务"));

            assertTrue(runner.tap("媒体矩阵") instanceof ActivityMediaMatrix);
            runner.back();
            runner.tap("地图服务");
            // runner.passed records the screens that were passed through, and its last entry shows
            // that the map tile reopened the container.
            assertTrue(runner.passed.get(runner.passed.size() - 1).contains("ActivityContainerDetails"));
            assertTrue(runner.visibleText().contains("定位权限"));
        } finally {
            server.stop();
        }
    }
}
