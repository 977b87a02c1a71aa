/*
 * Checks the composite article page, CompoDetailFragment. It covers the body HTML loaded into a
 * web view in the list header, the media account name, related news and hot comments as list rows,
 * replying to a hot comment, and the JavaScript bridge's follow and picture calls. setUp signs in
 * before each test, so every page is opened by the user whose id is u1001 in the checks below.
 * body polls the header until the HTML has been loaded.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.AppRunner;
import com.lorronex.coremodel.utils.StateDatabaseFactory;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityNewsDetailsTest;
import com.lorronex.news.adapter.NewsListItemAdapter;
import com.lorronex.news.base.BaseDetailFragment;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.StandInLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CompoDetailFragmentTest {
    private StandInServer server;
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        runner = new AppRunner();
        StandInLogin.logIn(server, "13800000001", "news2025");
        runner.settle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The web view of the article's body, in the list's header (which may be scrolled out of the
     * list's children), once the body has loaded into it.
     */
    private WebView body(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recycle_view);
        // Up to ten settles are tried, because the header and its web view appear only after the
        // server's detail arrives. After ten tries the test fails with the visible text and the
        // last toast, to show what the page did instead.
        for (int i = 0; i < 10; i++) {
            LinearLayout header = ((NewsListItemAdapter) list.getAdapter()).getHeaderLayout();
            // The header may not exist yet, so it is searched depth first with
            // HrefDetailFragmentTest.webView only when present.
            WebView web = header == null ? null : HrefDetailFragmentTest.webView(header);
            if (web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                return web;
            }
            runner.settle();
        }
        throw new AssertionError("no body: " + runner.visibleText() + " " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArticleShowsItsBodyWithItsMediaAccountRelatedNewsAndHotComments() {
        Fragment page = ActivityNewsDetailsTest.open(runner, "67000001e4b0aa0000000001", "城市副中心新添一处口袋公园");
        assertTrue(page instanceof CompoDetailFragment);
        WebView web = body(page);
        // The body is checked in the HTML handed to loadDataWithBaseURL, which includes the title,
        // a body sentence and the media account name.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("城市副中心新添一处口袋公园") && html.contains("公园内设有健身步道和儿童活动区") && html.contains("石景山融媒"));
        assertEquals("石景山融媒", ((TextView) page.requireView().findViewById(R.id.tv_media_name)).getText().toString());

        List<String> rows = new ArrayList<>();
        RecyclerView list = page.requireView().findViewById(R.id.recycle_view);
        for (NewsModel row : ((NewsListItemAdapter) list.getAdapter()).getData()) {
            // Rows of item type 1003 carry comment data, so their text is read from it; every
            // other row is read by title. This lets section labels, related stories and comments
            // share one list of strings.
            rows.add(row.getItemType() == 1003 ? row.getCommentData().getContext() : row.getTitle());
        }
        // containsAll ignores order and extra rows; the full row list is the failure message.
        assertTrue(rows.toString(), rows.containsAll(List.of("相关新闻", "地铁新线开通首日客流平稳", "热门评论", "公园环境很好，周末带孩子去看看。")));
    }

    @Test
    public void aReplyToAHotCommentIsSentFromItsReplyButtonAndShowsUnderTheCommentOnTheNextVisit() {
        body(ActivityNewsDetailsTest.open(runner, "67000004e4b0aa0000000004", "社区食堂推出老年助餐套餐"));
        // The list is scrolled up to five times until the hot comment is on screen, so its reply
        // button can be tapped.
        for (int i = 0; i < 5 && !runner.visibleText().contains("老人吃饭有着落了，好事。"); i++) {
            runner.scroll();
        }
        runner.tapId("tv_count");
        runner.tap("发送");
        // Sending with no text is refused with a toast, and the reply box must be opened again
        // before typing.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        runner.tapId("tv_count");
        // type finds the input by its hint text 写评论... and enters the reply.
        runner.type("写评论...", "谢谢分享");
        runner.tap("发送");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        runner.back();

        // The reply is checked on a new open of the same article, so it must come from the
        // server's comments, as the first reply under comment c0004.
        Fragment page = ActivityNewsDetailsTest.open(runner, "67000004e4b0aa0000000004", "社区食堂推出老年助餐套餐");
        RecyclerView list = page.requireView().findViewById(R.id.recycle_view);
        NewsModel comment = ((NewsListItemAdapter) list.getAdapter()).getData().stream()
                .filter(row -> row.getItemType() == 1003 && "c0004".equals(row.getCommentData().getId())).findFirst().orElseThrow();
        assertEquals("谢谢分享", comment.getCommentData().getList().get(0).getContext());
    }

    @Test
    public void thePagesScriptFollowsTheMediaAccountAndOpensAPictureOfTheArticle() {
        Fragment page = ActivityNewsDetailsTest.open(runner, "67000001e4b0aa0000000001", "城市副中心新添一处口袋公园");
        WebView web = body(page);
        // The bridge is the object the page registered under the name app_call. Its methods are
        // called directly, as the page's script would call them.
        BaseDetailFragment.Js2JavaInterface bridge = (BaseDetailFragment.Js2JavaInterface) shadowOf(web).getJavascriptInterface("app_call");

        bridge.clickFollow();
        runner.settle();
        // Following stores a MEDIA_FOLLOW state for user u1001 and target mp-0001, and the page is
        // then told through updateFollow('1').
        assertTrue(StateDatabaseFactory.getITEM().isFollow(StateDatabaseFactory.ModuleType.MEDIA_FOLLOW, "u1001", "mp-0001", StateDatabaseFactory.StateType.FOLLOW));
        assertEquals("javascript:updateFollow('1')", shadowOf(web).getLastEvaluatedJavascript());

        // Opening a picture by URL and index 1 starts a page that has
        // CommunityGalleryDetailFragment in R.id.content.
        bridge.openImage(server.getUrl() + "/static/cover-2.png", 1);
        Fragment pictures = ((FragmentActivity) runner.settle()).getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(pictures instanceof CommunityGalleryDetailFragment);
    }
}
