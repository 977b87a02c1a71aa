/*
 * Checks that the Kotlin login state in UserConfigKt follows the user stored under the
 * APP_LOGIN_USER_INFO key of RxDataStoreUtil. With no value it is logged out; putting a
 * UserInfoModel logs in and exposes that user through getUserInfo; deleting the key logs out
 * again.
 */
package com.lorronex.kt.common.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorronex.common.base.UserInfoModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserConfigTest {

    @Test
    public void loggedInWhileTheJavaSideKeepsTheUser() {
        // The store is initialised before Companion.getRxDataStoreUtil is read and before isLogin
        // is first asked.
        RxDataStoreUtil.init(RuntimeEnvironment.getApplication());
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        assertFalse(UserConfigKt.isLogin());

        UserInfoModel user = new UserInfoModel();
        user.setId("u-7");
        user.setNickName("读者");
        store.put("APP_LOGIN_USER_INFO", user);
        assertTrue(UserConfigKt.isLogin());
        // getUserInfo hands back the stored user, so the id put in, u-7, comes back unchanged.
        assertEquals("u-7", UserConfigKt.getUserInfo().getId());

        // StaticViewModel.clearUser on logout
        store.delete("APP_LOGIN_USER_INFO");
        assertFalse(UserConfigKt.isLogin());
    }
}
