/*
 * Loads the home tabs through NewsColumnViewModel from a StandInServer, checks that the first has
 * code shouye and that songs and bjghswd are absent, then pages through the second tab's stories
 * with NewsListViewModel.
 */
package com.lorronex.news.viewmodel;

import static com.lorronex.news.viewmodel.ServiceListViewModelTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.lorronex.news.model.NewsColumnModel;
import com.lorronex.news.model.NewsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewsColumnViewModelTest {

    @Test
    public void theHomeTabsComeFromTheServerWithoutTheHiddenColumnsAndAColumnPagesOnward() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            NewsColumnViewModel columns = new NewsColumnViewModel(RuntimeEnvironment.getApplication());
            columns.getColumnListByShow();
            List<NewsColumnModel> tabs = await(columns.mEvent, null);
            assertEquals("shouye", tabs.get(0).getCode());
            for (NewsColumnModel tab : tabs) {
                // The tab's code is the failure message, naming which excluded column came
                // through.
                assertFalse(tab.getCode(), "songs".equals(tab.getCode()) || "bjghswd".equals(tab.getCode()));
            }
            NewsListViewModel list = new NewsListViewModel(RuntimeEnvironment.getApplication());
            list.refreshData("refreshData", tabs.get(1).getId());
            List<NewsModel> first = await(list.listEvent, null);
            list.loadMoreData("loadMore", tabs.get(1).getId());
            // listEvent carries both pages, so first is passed as orElse and the wait ends only
            // when a different list object is posted.
            List<NewsModel> second = await(list.listEvent, first);
            // The last story of page one must differ from the first of page two, showing that
            // loadMore advanced instead of repeating the refresh.
            assertNotEquals(first.get(first.size() - 1).getId(), second.get(0).getId());
        } finally {
            server.stop();
        }
    }
}
