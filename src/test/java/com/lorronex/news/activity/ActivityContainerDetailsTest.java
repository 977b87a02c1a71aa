/*
 * Checks that ActivityContainerDetails hosts, in R.id.content, the fragment chosen by the key it
 * is started with. DetailUtils.showActivity with REPLY_MINE gives SettingCommentFragment after a
 * login. DetailUtils.showWeather gives WebViewDetailFragment under its title and URL. Each test
 * starts a StandInServer and stops it in finally, so a failed assertion does not leave it running.
 * AppRunner.settle runs the pending work and returns the resulting activity.
 */
package com.lorronex.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorronex.AppRunner;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.fragment.WebViewDetailFragment;
import com.lorronex.news.fragment.mine.SettingCommentFragment;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.StandInLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityContainerDetailsTest {

    @Test
    public void theContainerHostsThePageOfItsKey() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            AppRunner runner = new AppRunner();
            // The login is settled before the container is opened, so the page starts with the
            // user already stored.
            StandInLogin.logIn(server, "13800000001", "news2025");
            runner.settle();
            DetailUtils.showActivity(Constant.ActivityType.REPLY_MINE);
            FragmentActivity container = (FragmentActivity) runner.settle();
            assertTrue(container instanceof ActivityContainerDetails);
            Fragment page = container.getSupportFragmentManager().findFragmentById(R.id.content);
            assertTrue(page instanceof SettingCommentFragment);
            // The page title text is looked up among everything visible, so other text on screen
            // does not matter here.
            assertTrue(runner.visibleText().contains("回复我的"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theWebViewKeyShowsThePageOfTheModelUnderItsTitle() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            AppRunner runner = new AppRunner();
            DetailUtils.showWeather();
            FragmentActivity container = (FragmentActivity) runner.settle();
            assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.content) instanceof WebViewDetailFragment);
            // Unlike the test above, this compares the whole visible text: exactly the title and
            // an entry for the URL the web view loaded, so any extra text on screen fails the
            // test.
            assertEquals(List.of("天气", "web: https://www.qweather.com"), runner.visibleText());
            // Closing the runner inside try shuts the activity down while the server is still
            // running.
            runner.close();
        } finally {
            server.stop();
        }
    }
}
