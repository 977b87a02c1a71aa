/*
 * Drives the login page through Robolectric against a StandInServer started for each test. The
 * page is opened by its ARouter path inside a bare FragmentActivity, its view model is taken from
 * the fragment's own ViewModelProvider, and the form is filled and submitted through the real
 * views. Set-up clears the stored user and token, so every test starts signed out, and then waits
 * until the server knows the captcha the page requested in the background. The tests cover a
 * successful login, a rejected password, and the order in which the form's checks fire.
 */
package com.lorronex.news.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.SettingLoginViewModel;
import com.lorronex.news.viewmodel.StandInLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingLoginFragmentTest {
    /**
     * Started in setUp and stopped in tearDown, so each test runs against its own server instance.
     */
    private StandInServer server;
    private FragmentActivity activity;
    private SettingLoginViewModel vm;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
        ResourcePreloadUtil.getPreload().setToken(null);
        // setup() drives the activity to the resumed state, which lets the fragment be committed
        // synchronously with commitNow below.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // navigation() returns the object registered under this path; the cast fails if that route
        // resolves to anything other than a Fragment.
        Fragment page = (Fragment) ARouter.getInstance().build("/login/system/fgt").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Keyed on the fragment, so this is the same instance the page uses; its mCodeEvent holds
        // the captcha image URL, whose randomStr query parameter identifies the captcha on the
        // server.
        vm = new ViewModelProvider(page).get(SettingLoginViewModel.class);
        // the page's image loads its captcha in the background; the test's own load comes after it
        await(() -> server.captchaCode(Uri.parse(vm.mCodeEvent.getValue()).getQueryParameter("randomStr")) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 500 times about 10 ms apart, roughly five seconds, idling the main looper before
     * each sleep so posted callbacks run; on timeout it returns silently and leaves the caller's
     * next assertion to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Fills the form as a user does and taps login; returns the toast it shows at once. */
    private String logIn(boolean agreed, String phone, String password, String captcha) {
        ((EditText) activity.findViewById(R.id.input_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.input_password)).setText(password);
        ((EditText) activity.findViewById(R.id.input_auth_pic)).setText(captcha);
        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(agreed);
        // Cleared first so the text returned below comes from this click and not from an earlier
        // toast.
        ShadowToast.reset();
        activity.findViewById(R.id.loginBtn).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theRightPasswordLogsInStoresUserAndTokenAndHandsTheUserBack() throws Exception {
        // StandInLogin.captcha fetches the image the way the page does and then asks the server
        // for the code it issued for that randomStr.
        logIn(true, "13800000001", "news2025", StandInLogin.captcha(server, vm));
        // A successful login finishes the activity; the wait covers the network round trip before
        // the result is read.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The logged-in user is handed back in the result intent under the extra "key".
        UserInfoModel user = (UserInfoModel) shadowOf(activity).getResultIntent().getSerializableExtra("key");
        assertEquals("13800000001", user.getMobile());
        // After init, the user id and token are read back, and the token must equal the value
        // RxDataStoreUtil holds under "token" and must not be empty.
        ResourcePreloadUtil.init();
        assertEquals("u1001", ResourcePreloadUtil.getPreload().getUserId());
        assertEquals(ResourcePreloadUtil.getPreload().getToken(), RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("token"));
        assertFalse(ResourcePreloadUtil.getPreload().getToken().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        // The image URL is kept from before the attempt so the last assertion can show the page
        // replaced it.
        String captcha = vm.mCodeEvent.getValue();
        logIn(true, "13800000001", "news2026", StandInLogin.captcha(server, vm));
        // The error toast appears only after the server replies, so the test waits for that exact
        // message rather than reading the toast logIn returns.
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // getUserId yields an empty string here, so the failed attempt stored no user.
        assertEquals("", ResourcePreloadUtil.getPreload().getUserId());
        // a used captcha is gone: the page asks for a new one
        assertNotEquals(captcha, vm.mCodeEvent.getValue());
    }

    @Test
    public void theAgreementIsCheckedFirstThenPasswordPhoneAndCaptcha() {
        // Each call below fills in more of the form than the previous failure needed, so the toast
        // shows which check fires first: an unticked agreement wins even with every field empty, a
        // blank password or a blank phone gives the same account message, and only with both
        // filled is an empty captcha reported.
        String agreement = activity.getString(R.string.login_tel_regist_error_hint);
        String account = activity.getString(R.string.login_msg_check_fail);
        String captcha = activity.getString(R.string.graphic_verification_code_cannot_be_empty);
        assertEquals(agreement, logIn(false, "", "", ""));
        assertEquals(account, logIn(true, "13800000001", "", "1234"));
        assertEquals(account, logIn(true, "", "news2025", "1234"));
        assertEquals(captcha, logIn(true, "13800000001", "news2025", ""));

        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(false);
        // The imageView_wx button passes through the same agreement check as the login button;
        // once the box is ticked it gets as far as the um_wx_oauth_error toast and the page stays
        // open.
        activity.findViewById(R.id.imageView_wx).performClick();
        assertEquals(agreement, ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb)).setChecked(true);
        activity.findViewById(R.id.imageView_wx).performClick();
        assertEquals(activity.getString(R.string.um_wx_oauth_error), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
