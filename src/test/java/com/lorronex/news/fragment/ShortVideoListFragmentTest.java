/*
 * Follows the video tab of the launched app. It waits out the home pop-up, answers the version
 * dialog if it shows, and switches the main screen to tab index 1. It then finds the
 * ShortVideoListFragment, checks its first page and the page added by loading more, and taps a
 * story. That story must open ShortVideoDetailFragment, paged over the list's short videos and
 * starting at the tapped one.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorronex.AppRunner;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoListFragmentTest {

    @Test
    public void theVideoTabListsItsColumnLoadsMoreAndOpensAShortVideoAmongTheListsShortVideos() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            AppRunner runner = new AppRunner();
            FragmentActivity tabs = (FragmentActivity) runner.firstRun(AppRunner.launcher());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the home column's pop-up news closes after 9 s
            if (runner.visibleText().contains("忽略此版本")) {
                runner.tap("忽略此版本"); // the version check's dialog, where this process has not answered it yet
            }
            // The tab is switched through EventFactory, and settle then lets the switch take
            // effect.
            EventFactory.getEventFactory().getTabMain(1);
            runner.settle();
            ShortVideoListFragment tab = null;
            // The loop keeps the last matching fragment; if none matches, tab stays null and the
            // next line throws NullPointerException.
            for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ShortVideoListFragment) {
                    tab = (ShortVideoListFragment) fragment;
                }
            }
            RecyclerView list = tab.getView().findViewById(R.id.news_list);
            // The first page from the server holds 10 rows.
            assertEquals(10, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
            assertTrue(runner.visibleText().contains("图书馆延长周末开放时间"));

            ((SmartRefreshLayout) tab.getView().findViewById(R.id.swipe_refresh)).autoLoadMore();
            runner.settle();
            // 16 rows means the second page added 6 to the first 10, with none replaced.
            assertEquals(16, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

            runner.tap("居民议事厅解决停车难题");
            // runner.top() is the activity now in front, which hosts the detail fragment in
            // R.id.content.
            Fragment page = ((FragmentActivity) runner.top()).getSupportFragmentManager().findFragmentById(R.id.content);
            assertTrue(page instanceof ShortVideoDetailFragment);
            ViewPager2 pager = page.getView().findViewById(R.id.view_pager2);
            // The detail pager holds only the list's 4 short videos, not all 16 rows, and item 1
            // means the tapped video is the second of them.
            assertEquals(4, pager.getAdapter().getItemCount());
            assertEquals(1, pager.getCurrentItem());
        } finally {
            server.stop();
        }
    }
}
