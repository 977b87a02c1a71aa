/*
 * Tests the news list fragment behind route "/news/list/fgt" by building it directly with show and
 * until from NewsColumnTabFragmentTest. One test covers mixed row types, paging with loadMore and
 * refreshData, and opening a tapped story. The other shows that the home column's pop-up news
 * appears once and that its stories are recorded in the database, so that a new list for the same
 * column no longer shows the pop-up.
 */
package com.lorronex.news.fragment;

import static com.lorronex.news.fragment.NewsColumnTabFragmentTest.show;
import static com.lorronex.news.fragment.NewsColumnTabFragmentTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.AppRunner;
import com.lorronex.news.Constant;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DatabaseFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Constant.showPopColumnIdList is static and lives beyond one test, so it is emptied
        // before each test to keep one test's pop-up from stopping another's.
        Constant.showPopColumnIdList.clear();
    }

    @After
    public void tearDown() {
        NewsColumnTabFragmentTest.closeShown();
        server.stop();
    }

    /**
     * The title is set to the code so that each column has a non-empty title without needing a
     * separate value.
     */
    private static NewsColumnModel column(String id, String code) {
        NewsColumnModel column = new NewsColumnModel();
        column.setId(id);
        column.setCode(code);
        column.setTitle(code);
        return column;
    }

    @SuppressWarnings("unchecked")
    private static List<NewsModel> rows(NewsListFragment list) {
        // Copies the rows so that a snapshot taken by a caller does not change when the adapter
        // later loads or refreshes.
        return new ArrayList<>(((BaseQuickAdapter<NewsModel, ?>) list.binding.newsList.getAdapter()).getData());
    }

    @Test
    public void theListShowsRowsOfSeveralTypesPagesThroughTheServerAndOpensATappedStory() throws Exception {
        NewsListFragment list = show("/news/list/fgt", column("66f69900e4b064c002b94303", "yaowen"));
        until(() -> rows(list).size() > 0);
        List<NewsModel> first = rows(list);
        Set<Integer> types = new HashSet<>();
        for (NewsModel row : first) {
            types.add(row.getItemType());
        }
        // The set is the failure message, so a failed check shows which item types did arrive.
        assertTrue(types.toString(), types.size() >= 4);

        list.loadMore(); // what pulling up past the end calls
        until(() -> rows(list).size() > first.size());
        // The newest last row must not be among the first page's rows, so loadMore appended a new
        // page instead of repeating the first.
        assertFalse(first.contains(rows(list).get(rows(list).size() - 1)));
        list.refreshData(); // what pulling down calls
        // A refresh replaces the list with the first page again; for example, ten rows grown by
        // loadMore go back to ten.
        until(() -> rows(list).size() == first.size());

        int story = 0;
        // Rows whose item type is 999 or more are skipped. If every row were one of these, get
        // would throw IndexOutOfBoundsException.
        while (rows(list).get(story).getItemType() >= 999) { // the banner, ads and media rows open their own entries
            story++;
        }
        // A copy that is effectively final, because the lambda below cannot capture story, which
        // changes in the loop.
        int position = story;
        until(() -> list.binding.newsList.findViewHolderForAdapterPosition(position) != null);
        list.binding.newsList.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityNewsDetails.class.getName(), detail.getComponent().getClassName());
        assertEquals(rows(list).get(story).getId(), ((NewsModel) detail.getSerializableExtra("param")).getId());
    }

    @Test
    public void thePopUpNewsShowsOnceAndItsStoriesAreNotShownAgainAfterARestart() throws Exception {
        new AppRunner(); // frames only as time passes: the home column's top news marquee never ends
        String home = "66f69900e4b064c002b94301";
        NewsListFragment list = show("/news/list/fgt", column(home, "shouye"));
        until(() -> list.getChildFragmentManager().findFragmentByTag("pop") != null);
        DialogFragment pop = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("pop");
        // The dialog holds the stories it shows in its "data" argument.
        List<NewsModel> shown = (List<NewsModel>) pop.getArguments().getSerializable("data");
        // getPopHistory returns the same list it is given, which shows that every shown story was
        // stored.
        assertEquals(shown, DatabaseFactory.getITEM().getPopHistory(home, shown));
        pop.dismissNow();

        // The in-memory list is emptied again, so on the second show only the stored history can
        // keep the pop-up away, as after a restart.
        Constant.showPopColumnIdList.clear();
        NewsListFragment again = show("/news/list/fgt", column(home, "shouye"));
        until(() -> rows(again).size() > 0);
        assertNull(again.getChildFragmentManager().findFragmentByTag("pop"));
    }
}
