package com.lorronex.news.viewmodel;

import static com.lorronex.news.viewmodel.ServiceListViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingLoginViewModelTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRightPasswordLogsInAndStoresTheUserAndItsToken() throws Exception {
        UserInfoModel user = await(StandInLogin.logIn(server, "13800000001", "news2025").mEvent, null);
        assertEquals("13800000001", user.getMobile());
        assertEquals("小明看新闻", user.getNickName());
        ResourcePreloadUtil.init();
        assertEquals("u1001", ResourcePreloadUtil.getPreload().getUserId());
        assertNotEquals("", RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageStoresNothingAndAsksForANewCaptcha() throws Exception {
        SettingLoginViewModel vm = StandInLogin.logIn(server, "13800000001", "news2026");
        String captcha = vm.mCodeEvent.getValue();
        assertEquals("手机号或密码错误", await(vm.message, null));
        assertNull(ResourcePreloadUtil.getPreload().getUserInfoModel());
        assertNotEquals(captcha, vm.mCodeEvent.getValue());
    }
}
