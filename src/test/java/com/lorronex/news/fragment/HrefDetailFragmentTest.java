/*
 * Checks the page for a link article. HrefDetailFragment loads the article's URL into a web view,
 * and its script interface, registered as android, answers getUserInfo with the login page when
 * signed out and with a callback holding the user when signed in. Its file input first lists
 * camera and storage permissions, then hands back the picked picture. webView, also used by
 * CompoDetailFragmentTest, finds the first WebView in a view tree, and Images describes a page
 * input that accepts images.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.AppRunner;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.activity.ActivityNewsDetailsTest;
import com.lorronex.news.base.BaseJSInterface;
import com.lorronex.news.model.PermissionIntentModel;
import com.lorronex.news.viewmodel.StandInLogin;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HrefDetailFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static WebView webView(View view) {
        // The search is depth first: the view itself, then each child in order. It returns the
        // first WebView in layout order, or null when there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // For a view that is not a ViewGroup the instanceof check ends the loop at once, giving
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aLinkLoadsItsPageWhoseScriptGetsTheUserAndAPictureForItsFileInput() throws Exception {
        AppRunner runner = new AppRunner();
        Fragment page = ActivityNewsDetailsTest.open(runner, "67000013e4b0aa0000000013", "夜间经济点亮街区消费");
        WebView web = webView(page.requireView());
        // The loaded URL is the server's page for this article, so the link comes from the detail
        // the server returned.
        assertEquals(server.getUrl() + "/h5/page-6.html", shadowOf(web).getLastLoadedUrl());
        BaseJSInterface script = (BaseJSInterface) shadowOf(web).getJavascriptInterface("android");

        // signed out, the page's script opens the login page each time it asks, after one was left
        for (int i = 0; i < 2; i++) {
            // The argument is JSON that names the callback function the answer is sent to.
            script.getUserInfo("{\"callBack\":\"onUser\"}");
            assertTrue(runner.settle() instanceof ActivityContainerDetails);
            runner.back();
        }
        StandInLogin.logIn(server, "13800000001", "news2025");
        runner.settle();
        script.getUserInfo("{\"callBack\":\"onUser\"}");
        runner.settle();
        // Signed in, the answer is evaluated as a call to onUser with JSON that holds userId
        // u1001; on failure the actual script is the message.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), shadowOf(web).getLastEvaluatedJavascript().matches("javascript:onUser\\('\\{.*\"userId\":\"u1001\".*'\\)"));

        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> input = answers::add;
        // The file chooser is called directly with a callback that collects every answer. Before
        // any picture is chosen, it shows a dialog listing the needed permissions, camera and
        // storage.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, new Images());
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rlv);
        List<String> names = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            names.add(((PermissionIntentModel) row).getName());
        }
        assertEquals(List.of("摄像头", "存储空间"), names);

        ArrayList<LocalMedia> picked = new ArrayList<>();
        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/DCIM/photo.jpg");
        picked.add(photo);
        // The picture selector's result is fed in as it would arrive: request code 10000,
        // RESULT_OK and the picked media packed by PictureSelector.putIntentResult. The callback
        // then receives the picture's path as a single Uri.
        page.onActivityResult(10000, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertArrayEquals(new Uri[]{Uri.parse("/sdcard/DCIM/photo.jpg")}, answers.get(0));
    }

    /** A page's file input that takes images. */
    private static class Images extends WebChromeClient.FileChooserParams {
        @Override
        public int getMode() {
            // MODE_OPEN asks for a single existing file.
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            // Only images are accepted, matching a page input that takes pictures.
            return new String[]{"image/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }

        @Override
        public Intent createIntent() {
            return null;
        }
    }
}
