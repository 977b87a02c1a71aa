/*
 * Checks the media tab of the launched app from first start through to opening a story. It waits
 * out the home column's pop-up, answers the version dialog if it shows, and switches the main
 * screen to tab index 3. It then taps a block name and checks that the list scrolls to that
 * block's rows. Tapping a story must open ActivityNewsDetails marked as coming from the matrix.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.AppRunner;
import com.lorronex.common.utils.EventFactory;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityNewsDetails;
import com.lorronex.news.model.NewsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MediaMatrixFragmentTest {

    @Test
    public void theMediaTabListsTheBlocksAndTheirStoriesAndOpensOneAsFromTheMatrix() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave it
        // running into the next test.
        StandInServer server = StandInServer.start();
        try {
            AppRunner runner = new AppRunner();
            Activity tabs = runner.firstRun(AppRunner.launcher());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the home column's pop-up news closes after 9 s
            if (runner.visibleText().contains("忽略此版本")) {
                runner.tap("忽略此版本"); // the version check's dialog, where this process has not answered it yet
            }
            // The switch is asked for through EventFactory, not by a tap, and settle then lets it
            // take effect before the visible texts are checked.
            EventFactory.getEventFactory().getTabMain(3);
            runner.settle();
            assertTrue(runner.visibleText().containsAll(Arrays.asList("推荐", "政务", "媒体", "春季植树活动在郊野公园举行")));

            runner.tap("政务");
            RecyclerView list = tabs.findViewById(R.id.listView);
            // The row now at the top of the list must belong to the tapped block, which shows the
            // tap scrolled the list to that block's first story rather than only marking the
            // block.
            int top = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            assertEquals("政务", ((NewsModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(top)).getMediaMatrixTitle());

            Activity story = runner.tap("中小学新增课后服务项目");
            assertTrue(story instanceof ActivityNewsDetails);
            // The default of false means a missing extra fails the check as surely as a false one.
            assertTrue(story.getIntent().getBooleanExtra("is_from_martrix", false));
        } finally {
            server.stop();
        }
    }
}
