package com.lorronex.news.viewmodel;

import static com.lorronex.news.viewmodel.ServiceListViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorronex.common.base.UserInfoModel;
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
    public void readingAnArticleEarnsPointsOnlyWhenLoggedIn() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            IntegralViewModel integral = new IntegralViewModel(RuntimeEnvironment.getApplication());
            UserInfoModel user = new UserInfoModel();
            user.setId("reader-1");
            ResourcePreloadUtil.getPreload().setUserInfoModel(user);
            integral.addIntegral(Constant.IntegralType.INTEGRAL_READ_ARTICLE, "67000001e4b0aa0000000001", "ignored");
            assertEquals(Integer.valueOf(3), await(integral.integralEvent, null));

            ResourcePreloadUtil.getPreload().setUserInfoModel(null);
            integral.addIntegral(Constant.IntegralType.INTEGRAL_READ_ARTICLE, "67000002e4b0aa0000000002");
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Integer.valueOf(3), integral.integralEvent.getValue());
        } finally {
            ResourcePreloadUtil.getPreload().setUserInfoModel(null);
            server.stop();
        }
    }
}
