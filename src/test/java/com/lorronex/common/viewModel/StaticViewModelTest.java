/*
 * Checks that StaticViewModel.logOut undoes a login made through SettingLoginViewModel against
 * StandInServer. Requests finish off the main thread, so await idles the main looper in steps of
 * about 10 ms until a condition holds.
 */
package com.lorronex.common.viewModel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.news.viewmodel.StandInLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StaticViewModelTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of about 10 ms, roughly five seconds. On timeout it returns
        // quietly and leaves the asserts below to fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void logOutClearsTheUserAndTheTokenThatLoginStored() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            SettingLoginViewModel login = StandInLogin.logIn(server, "13800000001", "news2025");
            // The login has finished once mEvent holds a value.
            await(() -> login.mEvent.getValue() != null);
            assertEquals("u1001", ResourcePreloadUtil.getPreload().getUserId());

            new StaticViewModel(RuntimeEnvironment.getApplication()).logOut();
            await(() -> ResourcePreloadUtil.getPreload().getUserInfoModel() == null);
            // init reloads from storage, so the empty id and token below show that logout cleared
            // the stored copies as well as memory.
            ResourcePreloadUtil.init();
            assertEquals("", ResourcePreloadUtil.getPreload().getUserId());
            assertEquals("", ResourcePreloadUtil.getPreload().getToken());
            // After logout, the raw store entry for the user reads as an empty string.
            assertEquals("", RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("APP_LOGIN_USER_INFO"));
        } finally {
            server.stop();
        }
    }
}
