/*
 * Checks that IntegralViewModel posts points only while a user is stored: after a login through
 * StandInLogin it reports the award for reading an article, and after the user is cleared it posts
 * nothing for a share.
 */
package com.lorronex.news.viewmodel;

import static com.lorronex.news.viewmodel.ServiceListViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IntegralViewModelTest {

    @Test
    public void readingAnArticleEarnsPointsForALoggedInUserOnly() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // Waits until the login's mEvent is set, so the user is stored before the view model
            // is created.
            await(StandInLogin.logIn(server, "13800000001", "news2025").mEvent, null);
            IntegralViewModel vm = new IntegralViewModel(RuntimeEnvironment.getApplication());
            vm.addIntegral(Constant.IntegralType.INTEGRAL_READ_ARTICLE, "67000001e4b0aa0000000001");
            // Reading this article must yield 3 points in integralEvent.
            assertEquals(Integer.valueOf(3), await(vm.integralEvent, null));

            ResourcePreloadUtil.getPreload().setUserInfoModel(null);
            IntegralViewModel loggedOut = new IntegralViewModel(RuntimeEnvironment.getApplication());
            loggedOut.addIntegral(Constant.IntegralType.INTEGRAL_SHARE, "67000001e4b0aa0000000001");
            // With no value to wait for in the signed-out case, the test sleeps 200 ms and drains
            // the main looper once before checking that integralEvent was never set.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(loggedOut.integralEvent.getValue());
        } finally {
            server.stop();
        }
    }
}
