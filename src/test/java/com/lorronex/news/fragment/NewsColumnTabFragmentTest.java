/*
 * Tests the home column screen, the fragment behind route "/news/column/fgt", together with its
 * drawer, search header and pages. The static helpers are shared with NewsListFragmentTest. show
 * builds a routed fragment into a fresh activity and records that activity's controller. until
 * pumps the main looper and real time until a condition holds. closeShown tears down every
 * recorded activity, and each tearDown must call it. homeWithTabs combines these to wait until the
 * tabs exist and the first page has rows, which is where most tests here start.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.AppRunner;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityContainerDetails;
import com.lorronex.news.activity.ActivityMediaMatrix;
import com.lorronex.news.activity.ActivitySearchDetails;
import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsColumnTabFragmentTest {
    /**
     * A server is started before each test and stopped after it, so each test gets its own.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // An AppRunner is built only for what its constructor sets up; the instance is not kept.
        new AppRunner();
    }

    @After
    public void tearDown() {
        closeShown();
        server.stop();
    }

    /**
     * Static, so the list is shared by every test in this class and by NewsListFragmentTest, which
     * also calls show; it stays empty only if each tearDown calls closeShown.
     */
    private static final List<ActivityController<AppCompatActivity>> shown = new ArrayList<>();

    /** Closes what show() opened, so that its pages stop listening before the next test. */
    static void closeShown() {
        for (ActivityController<AppCompatActivity> controller : shown) {
            // A controller left by setup is resumed, so it is taken down in lifecycle order:
            // pause, then stop, then destroy.
            controller.pause().stop().destroy();
        }
        shown.clear();
    }

    /** Lets the main thread run, and the requests answer, until done holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Each round advances the main looper's clock by 20 ms and then sleeps 10 ms of real time
        // so that background requests can answer. After 500 rounds the wait has covered about 10 s
        // of looper time and about 5 s of real time.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        // When done still fails after the last round, this assertion ends the test instead of
        // letting it go on with a half-loaded screen.
        assertTrue(done.getAsBoolean());
    }

    /** The fragment of a route, built the way the app builds it, shown in an activity. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F show(String route, NewsColumnModel param) {
        // The fragment is created through ARouter with the column passed as the serializable
        // "param", just as the app passes it; param may be null where a route does not need a
        // column.
        Fragment fragment = (Fragment) ARouter.getInstance().build(route).withSerializable("param", param).navigation();
        // setup drives the host activity to resumed before the fragment is added.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        shown.add(controller);
        AppCompatActivity activity = controller.get();
        // commitNow attaches the fragment before show returns, so callers can read its binding at
        // once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The cast is unchecked: a route that yields some other fragment type fails with a
        // ClassCastException where the caller assigns the result.
        return (F) fragment;
    }

    private static NewsColumnTabFragment homeWithTabs() throws InterruptedException {
        NewsColumnTabFragment home = show("/news/column/fgt", null);
        // The tabs appear only after the column list has come back from the server.
        until(() -> home.binding.newsColumnListView.getTabCount() > 0);
        NewsListFragment first = (NewsListFragment) page(home, 0);
        // Both conditions are needed: the first page must be resumed, and its adapter must hold
        // rows from the server.
        until(() -> first.isResumed() && first.binding.newsList.getAdapter().getItemCount() > 0);
        return home;
    }

    static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_title)).getText().toString());
        }
        return titles;
    }

    /** Turns the pager to position, as a tap on a far tab does, and waits until its page is there. */
    private static Fragment page(NewsColumnTabFragment home, int position) throws InterruptedException {
        // Passing false turns the pager without a smooth scroll, so the page is created without
        // running a scroll animation.
        home.binding.newsPager.setCurrentItem(position, false);
        // FragmentStateAdapter tags each page fragment "f" followed by its item id, which this
        // lookup takes to be the position; the page exists only after the pager has laid it out.
        until(() -> home.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        // The tab strip must follow the pager, so the tab at the same position must now be
        // selected.
        assertTrue(home.binding.newsColumnListView.getTabAt(position).isSelected());
        return home.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void theTabsAreTheServerColumnsInTheStoredOrderEachOnItsKindOfPage() throws Exception {
        RxDataStoreUtil store = RxDataStoreUtil.Companion.getRxDataStoreUtil();
        // Both values are stored before the fragment is shown so that it reads them when it builds
        // its tabs; the expected titles and order below depend on them.
        store.put("keyColumnIsNotSelect_66f69900e4b064c002b94306", true);
        store.put("keyColumnSelectNUM_66f69900e4b064c002b94303", 0);
        NewsColumnTabFragment home = homeWithTabs();
        assertEquals(Arrays.asList("首页", "要闻", "热点", "视频", "市井工作", "本地", "法规"), titles(home.binding.newsColumnListView));
        assertEquals(0, home.binding.newsPager.getCurrentItem());
        // Pages of different columns are built as different fragment classes: position 2 is a
        // plain list, 4 is the work column, and 6 has second-level tabs.
        assertTrue(page(home, 2) instanceof NewsListFragment);
        assertTrue(page(home, 4) instanceof SjsWorkColumnFragment);
        assertTrue(page(home, 6) instanceof Level2ColumnFragment);

        NewsColumnModel video = new NewsColumnModel();
        video.setId("66f6995ee4b064c002b94355");
        // changeTab finds the tab by column id alone, so a model carrying only an id is enough;
        // the matching column is at index 3, the fourth title above.
        home.changeTab(video);
        assertEquals(3, home.binding.newsPager.getCurrentItem());
    }

    @Test
    public void theHeaderShowsTheHotWordsAndItsButtonOpensTheHomeSearch() throws Exception {
        NewsColumnTabFragment home = homeWithTabs();
        // The search banner cycles the hot words from the server, and the check waits until all 20
        // are loaded.
        until(() -> home.binding.bannerSearch.getRealCount() == 20);

        home.binding.btnSearch.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started intent
        // is checked exactly once.
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivitySearchDetails.class.getName(), search.getComponent().getClassName());
        assertEquals(ActivitySearchDetails.SearchType.HOME_SEARCH, search.getSerializableExtra("searchType"));
    }

    /** Opens the drawer as the user does and taps its entry at position; returns what that started. */
    private static Intent drawerTap(NewsColumnTabFragment home, int position) throws InterruptedException {
        // A click on jianbian opens the drawer, and its list is then filled before the entry at
        // position can be found.
        home.binding.jianbian.performClick();
        until(() -> home.binding.rvDrawerlayoutList.findViewHolderForAdapterPosition(position) != null);
        home.binding.rvDrawerlayoutList.findViewHolderForAdapterPosition(position).itemView.performClick();
        // peek waits without taking the intent off the queue, and the get on the next line then
        // takes it.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theDrawerOpensAWebPageOrTheMediaMatrix() throws Exception {
        NewsColumnTabFragment home = homeWithTabs();
        // Drawer entry 3 opens a web page, whose NewsModel carries a URL on the test server; entry
        // 0 opens ActivityMediaMatrix directly.
        Intent web = drawerTap(home, 3);
        assertEquals(Constant.ActivityType.WEB_VIEW, web.getSerializableExtra("key"));
        assertEquals(server.getUrl() + "/h5/guide.html", ((NewsModel) web.getSerializableExtra("model")).getUrl());
        assertEquals(ActivityMediaMatrix.class.getName(), drawerTap(home, 0).getComponent().getClassName());
    }

    @Test
    public void aDrawerColumnOpensItsTwoLevelTabsAndTheWorkColumnItsGrid() throws Exception {
        // The container activity is launched with the very intent that drawer entry 1 started, so
        // it gets the same extras the app would give it.
        FragmentActivity page = Robolectric.buildActivity(ActivityContainerDetails.class, drawerTap(homeWithTabs(), 1)).setup().get();
        ColumnNewsListFragment column = (ColumnNewsListFragment) page.getSupportFragmentManager().findFragmentById(R.id.content);
        // The column fragment chooses its inner page after loading, so the check waits until that
        // page is a Level2ColumnFragment.
        until(() -> column.getChildFragmentManager().findFragmentById(R.id.fl_content) instanceof Level2ColumnFragment);
        assertEquals("文化频道", column.binding.viewTopBar.topTitle.getText().toString());
        Level2ColumnFragment level2 = (Level2ColumnFragment) column.getChildFragmentManager().findFragmentById(R.id.fl_content);
        until(() -> level2.binding.tabLayout.getTabCount() == 2);
        // The second-level tabs use the tv_hot_rank_tab view for their titles, not the tab_title
        // view used by the home tabs.
        assertEquals("旅游", ((TextView) level2.binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_hot_rank_tab)).getText().toString());
        until(() -> level2.getChildFragmentManager().findFragmentByTag("f0") instanceof NewsListFragment
                && ((NewsListFragment) level2.getChildFragmentManager().findFragmentByTag("f0")).binding.newsList.getAdapter().getItemCount() > 0);

        // A second show in the same test adds another controller to shown, and tearDown closes
        // both.
        SjsWorkColumnFragment work = show("/sjs/work/column/fgt", null);
        RecyclerView grid = work.binding.newsList;
        until(() -> grid.getAdapter().getItemCount() > 0);
        // The first row of the work column grid must have item type 218, so the grid starts with
        // that kind of row.
        assertEquals(218, grid.getAdapter().getItemViewType(0));
        assertTrue(grid.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void aColourBroadcastForAColumnArrivingBeforeTheListHasReportedItsOwnLeavesTheHeaderAsItIs() {
        // There is no wait here, so the broadcast arrives before the list has loaded or reported
        // its own colour.
        NewsColumnTabFragment home = show("/news/column/fgt", null);
        int strip = home.binding.tabBgBottom.getVisibility();
        // isBannerTop is set to the opposite of the strip's current state, so any reaction to the
        // broadcast would change the visibility; sendBroadcastSync delivers it before returning.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcastSync(
                new Intent("broadcast_change_tab_color").putExtra("columnId", "66f69900e4b064c002b94303").putExtra("isBannerTop", strip != View.VISIBLE));
        assertEquals(strip, home.binding.tabBgBottom.getVisibility());
    }
}
