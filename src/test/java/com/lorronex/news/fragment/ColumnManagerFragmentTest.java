/*
 * Checks that hiding a column in the column manager and adding it back moves that column to the
 * end of the home tabs, and that the order survives a restart. tabs reads the TabLayout titles
 * through NewsColumnTabFragmentTest.titles. laterRun starts the launcher as a later run of the
 * app, and open starts it again after close, so the second check sees only what was saved.
 */
package com.lorronex.news.fragment;

import static com.lorronex.news.fragment.NewsColumnTabFragmentTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.lorronex.ActivityTab;
import com.lorronex.AppRunner;
import com.lorronex.news.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a later run's splash plays its GIFs, which the view draws
public class ColumnManagerFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> tabs(Activity activity) {
        return titles((TabLayout) activity.findViewById(R.id.news_column_listView));
    }

    @Test
    public void aHiddenAndReaddedColumnMovesToTheEndOfTheTabsAndStaysThereAfterARestart() throws Exception {
        AppRunner runner = new AppRunner();
        Activity home = runner.laterRun(AppRunner.launcher());
        assertTrue(home instanceof ActivityTab);
        // The prompt is dismissed by its 忽略此版本 button before the column manager is reached from
        // the home screen.
        runner.tap("忽略此版本");
        FragmentActivity manager = (FragmentActivity) runner.tap("栏目管理");
        runner.tap("编辑");
        // In edit mode the first tap on 热点 removes it from the shown columns and the second adds
        // it back, which appends it last; 完成 ends editing.
        runner.tap("热点");
        runner.tap("热点");
        runner.tap("完成");
        ((ColumnManagerFragment) manager.getSupportFragmentManager().findFragmentById(R.id.content)).binding.viewTopBar.imgBack.performClick();
        assertEquals(home, runner.settle());
        // Every column keeps its place except 热点, which now comes after 文化.
        List<String> order = Arrays.asList("首页", "要闻", "视频", "市井工作", "本地", "法规", "文化", "热点");
        assertEquals(order, tabs(home));

        runner.close();
        // After close, a fresh launch must read back the saved order, so the same list comes back.
        assertEquals(order, tabs(runner.open(AppRunner.launcher())));
    }
}
