package com.lorronex.news.viewmodel;

import android.net.Uri;

import com.lorronex.common.utils.ResourcePreloadUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import standin.server.StandInServer;

/**
 * Logs a user in against the stand-in server, for the tests of pages that need one.
 */
public class StandInLogin {

    /** The code of the page's current captcha, after loading its image as the page does. */
    public static String captcha(StandInServer server, SettingLoginViewModel vm) throws IOException {
        try (InputStream image = new URL(vm.mCodeEvent.getValue()).openStream()) {
            image.readAllBytes();
        }
        return server.captchaCode(Uri.parse(vm.mCodeEvent.getValue()).getQueryParameter("randomStr"));
    }

    /** Logs out what an earlier test stored, then logs in; the user arrives in mEvent. */
    public static SettingLoginViewModel logIn(StandInServer server, String phone, String password) throws IOException {
        ResourcePreloadUtil.getPreload().setUserInfoModel(null);
        ResourcePreloadUtil.getPreload().setToken(null);
        SettingLoginViewModel vm = new SettingLoginViewModel(RuntimeEnvironment.getApplication());
        vm.getCodePic();
        vm.login(phone, password, captcha(server, vm));
        return vm;
    }
}
