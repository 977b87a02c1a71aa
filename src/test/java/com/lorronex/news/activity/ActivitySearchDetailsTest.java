/*
 * Drives the search screen reached through the ARouter path /news/search/act. The searchType extra
 * picks SearchFragment or SearchJspFragment. A keyword loads server results page by page, searched
 * keywords are kept in a history list that can be cleared one row at a time or all at once, and
 * hot rank words open stories. The helpers wrap three steps on the top activity: navigation,
 * typing into the keyword box and tapping the search label, and reading a RecyclerView adapter's
 * item count.
 */
package com.lorronex.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.AppRunner;
import com.lorronex.news.R;
import com.lorronex.news.fragment.SearchFragment;
import com.lorronex.news.fragment.SearchJspFragment;
import com.lorronex.news.model.NewsModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchDetailsTest {
    private StandInServer server;
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the search host as its callers do, with the search type or without one. */
    private Fragment open(ActivitySearchDetails.SearchType searchType) {
        if (searchType == null) {
            ARouter.getInstance().build("/news/search/act").navigation();
        } else {
            // The type travels as a Serializable extra named searchType, the name the host reads
            // to choose its fragment.
            ARouter.getInstance().build("/news/search/act").withSerializable("searchType", searchType).navigation();
        }
        Activity activity = runner.settle();
        assertTrue(activity instanceof ActivitySearchDetails);
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private Activity search(String keyword) {
        ((EditText) runner.top().findViewById(R.id.search_key_word_edit_text)).setText(keyword);
        // The search starts by tapping the view whose text is the glue_search string; tap returns
        // the activity on top afterwards.
        return runner.tap(runner.top().getString(R.string.glue_search));
    }

    private int shown(int listId) {
        // This counts adapter items, not child views, so rows scrolled out of sight are still
        // counted.
        return ((RecyclerView) runner.top().findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void theHostOpensThePageOfItsSearchTypeAndTheHomeSearchWithoutOne() {
        assertTrue(open(null) instanceof SearchFragment);
        // Back closes each host before the next open, so every open creates a new activity with
        // its own fragment.
        runner.back();
        assertTrue(open(ActivitySearchDetails.SearchType.HOME_SEARCH) instanceof SearchFragment);
        runner.back();
        assertTrue(open(ActivitySearchDetails.SearchType.SEARCH_JSP) instanceof SearchJspFragment);
    }

    @Test
    public void aKeywordGivesTheServersStoriesPageByPageOpensOneAndIsKeptInTheHistoryUntilDeleted() {
        open(ActivitySearchDetails.SearchType.HOME_SEARCH);
        search("居民议事厅");
        // The first page of results holds ten stories. autoLoadMore asks for the next page, and
        // after settling the count must grow past ten.
        assertEquals(10, shown(R.id.search_news_list));
        ((SmartRefreshLayout) runner.top().findViewById(R.id.smart_refresh_layout)).autoLoadMore();
        runner.settle();
        assertTrue(shown(R.id.search_news_list) > 10);
        // Tapping a result opens its story in ActivityNewsDetails, as tap's returned activity
        // shows.
        assertTrue(runner.tap("居民议事厅解决停车难题") instanceof ActivityNewsDetails);
        runner.back();
        runner.back();
        // After the story and one more screen are closed, the keyword is still visible before the
        // second search is made.
        assertTrue(runner.visibleText().contains("居民议事厅"));
        search("图书馆");
        runner.back();
        runner.back();

        // The history is checked from a new activity opened without a type. Both keywords are
        // there, so the history outlives the activity that recorded it.
        open(null);
        assertEquals(2, shown(R.id.search_history_list));
        RecyclerView history = runner.top().findViewById(R.id.search_history_list);
        // The first history row is the most recent keyword, 图书馆. Deleting it leaves only 居民议事厅,
        // which shows the list is newest first.
        history.getChildAt(0).findViewById(R.id.iv_del).performClick();
        runner.settle();
        assertFalse(runner.visibleText().contains("图书馆"));
        assertTrue(runner.visibleText().contains("居民议事厅"));
        // Deleting everything asks for confirmation first; only after the positive button is the
        // list empty.
        runner.top().findViewById(R.id.iv_history_search_del).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除全部历史记录?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.settle();
        assertEquals(0, shown(R.id.search_history_list));
    }

    @Test
    public void anEmptyKeywordStartsNoSearch() {
        open(null);
        // An empty keyword leaves the results layout gone and adds nothing to the history.
        search("");
        assertEquals(View.GONE, runner.top().findViewById(R.id.search_layout).getVisibility());
        assertEquals(0, shown(R.id.search_history_list));
    }

    @Test
    public void theHotRanksShowTheirGroupsAndWordsAndOpenARankedStory() {
        open(null);
        // The rank groups and their words come from the server. Tapping a word opens the story it
        // ranks, which is identified by the NewsModel passed under PARAM_KEY.
        assertTrue(runner.visibleText().containsAll(java.util.Arrays.asList("热搜榜", "民生榜", "文化榜", "口袋公园")));
        assertTrue(runner.tap("口袋公园") instanceof ActivityNewsDetails);
        NewsModel story = (NewsModel) runner.top().getIntent().getSerializableExtra(ActivityNewsDetails.PARAM_KEY);
        assertEquals("67000001e4b0aa0000000001", story.getId());
    }

    @Test
    public void theVideoSearchFindsAVideoAndOpensIt() {
        open(ActivitySearchDetails.SearchType.SEARCH_JSP);
        search("社区食堂");
        // The video search fills sjs_video_list rather than the news list, and exactly one video
        // matches this keyword.
        assertEquals(1, shown(R.id.sjs_video_list));
        assertTrue(runner.tap("社区食堂推出老年助餐套餐") instanceof ActivityNewsDetails);
    }
}
