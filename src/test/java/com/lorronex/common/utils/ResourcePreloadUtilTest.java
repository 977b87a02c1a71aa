/*
 * Checks that ResourcePreloadUtil keeps the user, token and elderly mode across init, and that
 * storing null for the user and token clears them.
 */
package com.lorronex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorronex.common.base.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcePreloadUtilTest {

    @Test
    public void userTokenAndModeSurviveARestartAndLogoutClearsTheUser() {
        UserInfoModel user = new UserInfoModel();
        user.setId("u-7");
        user.setNickName("读者");
        ResourcePreloadUtil.getPreload().setUserInfoModel(user);
        ResourcePreloadUtil.getPreload().setToken("token-7");
        ResourcePreloadUtil.getPreload().setElderlyOrientedMode(true);

        // The asserts read from the object getPreload returns after init, so they show the values
        // survive a reload and are not just the fields set above.
        ResourcePreloadUtil.init();
        ResourcePreloadUtil preload = ResourcePreloadUtil.getPreload();
        assertEquals("u-7", preload.getUserId());
        assertEquals("读者", preload.getUserInfoModel().getNickName());
        assertEquals("token-7", preload.getToken());
        assertTrue(preload.getElderlyOrientedMode());

        preload.setUserInfoModel(null);
        preload.setToken(null);
        ResourcePreloadUtil.init();
        assertNull(ResourcePreloadUtil.getPreload().getUserInfoModel());
        // Once cleared, the user model reads as null but the id and token read back as empty
        // strings, not null.
        assertEquals("", ResourcePreloadUtil.getPreload().getUserId());
        assertEquals("", ResourcePreloadUtil.getPreload().getToken());
    }
}
