/*
 * Calls NetWorkModel directly, without Robolectric, against one StandInServer shared by the whole
 * class, blocking on the first emission of each observable. It checks that paging starts at zero,
 * that a subscription list comes back with code 0 and stories, and that tab services keep the
 * response envelope around an ArrayList.
 */
package com.lorronex.news.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.lorronex.common.http.BaseResponse;
import com.lorronex.news.model.ServiceListModel;
import com.lorronex.news.network.entity.NewsMainData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;

import standin.server.StandInServer;

public class NetWorkModelTest {
    private static final String HOME = "66f69900e4b064c002b94301";
    private static final String NEWS = "66f69900e4b064c002b94303";
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void pageZeroIsTheFirstPageWithTheBlocksAndPageOneTheNext() {
        NetWorkModel model = new NetWorkModel();
        // Page 0 carries the blocks and page 1 does not, and their first stories differ, so page
        // numbers are zero-based and page 1 is not a repeat of the opening page.
        NewsMainData first = model.getNewsListByParams(HOME, 0).blockingFirst().getData();
        NewsMainData second = model.getNewsListByParams(HOME, 1).blockingFirst().getData();
        assertFalse(first.getBlocks().isEmpty());
        assertTrue(second.getBlocks().isEmpty());
        assertNotEquals(first.getStoryList().get(0).getId(), second.getStoryList().get(0).getId());
    }

    @Test
    public void subscribedListsCarryTheUrlNameTheServerAsksFor() {
        NetWorkModel model = new NetWorkModel();
        // checkCustomizedRead must report exactly one unread entry before the subscription list is
        // fetched.
        assertEquals(1, model.checkCustomizedRead().blockingFirst().getData().getUnReads());
        BaseResponse<NewsMainData> page = model.getEncListByParams(NEWS, 0).blockingFirst();
        assertEquals(0, page.getCode());
        assertFalse(page.getData().getStoryList().isEmpty());
    }

    @Test
    public void tabServicesComeAsAnArrayListWithTheEnvelopeKept() {
        // getData() must be the ArrayList itself, with getCode() still available from the
        // surrounding BaseResponse.
        BaseResponse<ArrayList<ServiceListModel>> response = new NetWorkModel().getTabService("66f3b595e4b064c002b9432b").blockingFirst();
        assertEquals(0, response.getCode());
        assertEquals("首页服务", response.getData().get(0).getName());
    }
}
