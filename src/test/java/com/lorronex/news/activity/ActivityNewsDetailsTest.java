/*
 * Checks that ActivityNewsDetails, started through DetailUtils.getDetailActivity with a NewsModel,
 * picks its page fragment by article type and records each opened article in the reading history
 * table. It also checks that encrypted articles and previews change the window and the tools bar.
 * The static open helper is also called by the fragment tests. setUp gives each test a fresh
 * server and runner and fixes the media length Robolectric's MediaPlayer reports; tearDown stops
 * the server.
 */
package com.lorronex.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorronex.AppRunner;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.db.dao.News;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.fragment.GalleryDetailFragment2;
import com.lorronex.news.fragment.HrefDetailFragment;
import com.lorronex.news.fragment.ShortVideoDetailFragment;
import com.lorronex.news.fragment.audio.AudioDetailFragment;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.view.Watermark;
import com.lorronex.news.viewmodel.StandInLogin;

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
        // Every data source gets media info of 60 000 ms length and no preparation delay, so the
        // audio and video pages can prepare players without Robolectric lacking info for their
        // sources.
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
        // getDetailActivity starts the activity. settle then runs the pending work, so the
        // server's detail has arrived and the fragment is in place when R.id.content is read.
        DetailUtils.getDetailActivity(model);
        Activity activity = runner.settle();
        assertTrue(activity instanceof ActivityNewsDetails);
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void eachTypeOfArticleOpensItsPageWithTheServersDetailAndIsKeptInTheReadingHistory() {
        // Each article is opened and then closed with back in turn. Four distinct ids are used,
        // which the final history count depends on.
        Fragment gallery = open("67000012e4b0aa0000000012", "春季植树活动在郊野公园举行");
        assertTrue(gallery instanceof GalleryDetailFragment2);
        assertTrue(runner.visibleText().contains("春季植树活动在郊野公园举行"));
        assertTrue(runner.visibleText().contains("1/5"));
        assertTrue(runner.visibleText().contains("记者：王芳\n编辑：李华\n校对：孙悦\n美术设计：周宁\n作者：陈静"));
        runner.back();

        assertTrue(open("67000013e4b0aa0000000013", "夜间经济点亮街区消费") instanceof HrefDetailFragment);
        runner.back();

        assertTrue(open("67000019e4b0aa0000000019", "胡同里的微更新故事") instanceof AudioDetailFragment);
        assertTrue(runner.visibleText().contains("胡同里的微更新故事"));
        runner.back();

        assertTrue(open("67000018e4b0aa0000000018", "短视频") instanceof ShortVideoDetailFragment);
        runner.back();

        // The history is read straight from the News DAO. Its size must equal the four articles
        // opened, so each open adds exactly one row.
        List<News> history = DBHelper.Companion.getInstance().getDaoSession().getNewsDao().loadAll();
        assertEquals(4, history.size());
    }

    @Test
    public void anEncryptedArticleCannotBeCapturedAndShowsTheReadersWatermarkAndAPreviewHasNoToolsBar() throws Exception {
        StandInLogin.logIn(server, "13800000001", "news2025");
        runner.settle();
        NewsModel model = new NewsModel(1);
        model.setId("67000011e4b0aa0000000011");
        model.setTitle("图书馆延长周末开放时间");
        model.setEncryption(true);
        DetailUtils.getDetailActivity(model);
        Activity activity = runner.settle();
        // An encrypted model makes the window carry FLAG_SECURE, which blocks screenshots and
        // screen recording.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The last child of the content frame, drawn over the page, must be a view class nested in
        // Watermark; comparing the enclosing class accepts any such nested class.
        assertEquals(Watermark.class, content.getChildAt(content.getChildCount() - 1).getClass().getEnclosingClass());
        assertTrue(runner.visibleText().contains("图书馆延长周末开放时间"));
        runner.back();

        // A fresh model is built for the preview. Its type is set to PICTURE directly and no title
        // is given, yet the title still shows, so it comes from the server's detail.
        model = new NewsModel(1);
        model.setId("67000011e4b0aa0000000011");
        model.setType(Constant.ArticleType.PICTURE);
        model.setPreview(true);
        DetailUtils.getDetailActivity(model);
        activity = runner.settle();
        assertTrue(runner.visibleText().contains("图书馆延长周末开放时间"));
        // In preview mode nothing is attached to R.id.fl_content, the container that holds
        // DetailToolsFragment on a normal detail page.
        assertNull(((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_content));
    }
}
