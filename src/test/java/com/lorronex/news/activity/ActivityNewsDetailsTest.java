package com.lorronex.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorronex.AppRunner;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.news.R;
import com.lorronex.news.fragment.GalleryDetailFragment2;
import com.lorronex.news.fragment.HrefDetailFragment;
import com.lorronex.news.fragment.ShortVideoDetailFragment;
import com.lorronex.news.fragment.audio.AudioDetailFragment;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityNewsDetailsTest {
    private StandInServer server;
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        runner = new AppRunner();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Fragment open(String id, String title) {
        return open(runner, id, title);
    }

    /** Opens an article as a list row does, by id and title: the page learns its type from the server. */
    public static Fragment open(AppRunner runner, String id, String title) {
        NewsModel model = new NewsModel(1);
        model.setId(id);
        model.setTitle(title);
        DetailUtils.getDetailActivity(model);
        Activity activity = runner.settle();
        assertTrue(activity instanceof ActivityNewsDetails);
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void eachTypeOfArticleOpensItsPageWithTheServersDetailAndIsKeptInTheReadingHistory() {
        Fragment gallery = open("67000012e4b0aa0000000012", "春季植树活动在郊野公园举行");
        assertTrue(gallery instanceof GalleryDetailFragment2);
        assertTrue(runner.visibleText().contains("春季植树活动在郊野公园举行"));
        assertTrue(runner.visibleText().contains("1/5"));
        runner.back();

        Fragment link = open("67000013e4b0aa0000000013", "夜间经济点亮街区消费");
        assertTrue(link instanceof HrefDetailFragment);
        WebView web = findWebView(link.getView());
        assertEquals(server.getUrl() + "/h5/page-6.html", shadowOf(web).getLastLoadedUrl());
        runner.back();

        assertTrue(open("67000019e4b0aa0000000019", "胡同里的微更新故事") instanceof AudioDetailFragment);
        assertTrue(runner.visibleText().contains("胡同里的微更新故事"));
        runner.back();

        assertTrue(open("67000018e4b0aa0000000018", "短视频") instanceof ShortVideoDetailFragment);
        runner.back();

        List<News> history = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
        assertEquals(4, history.size());
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
