/*
 * Checks the tools bar that the article activity places in R.id.fl_content. After a login, liking,
 * collecting and commenting each raise their count in the bar. Reopening the article shows the
 * same counts read again from the server. text reads one TextView of the bar by id.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorronex.AppRunner;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityNewsDetailsTest;
import com.lorronex.news.viewmodel.StandInLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DetailToolsFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Fragment tools, int id) {
        return ((TextView) tools.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aLikeACollectionAndACommentGoToTheServerAndShowInTheBar() throws Exception {
        AppRunner runner = new AppRunner();
        StandInLogin.logIn(server, "13800000001", "news2025");
        runner.settle();
        Fragment page = ActivityNewsDetailsTest.open(runner, "67000011e4b0aa0000000011", "图书馆延长周末开放时间");
        // The bar belongs to the activity's fragment manager, not to the page fragment, so it is
        // looked up there.
        Fragment tools = page.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(tools instanceof DetailToolsFragment);
        // The article starts with one comment, so one new comment must make the count 2.
        assertEquals("1", text(tools, R.id.tv_comment_count));

        tools.requireView().findViewById(R.id.layout_like).performClick();
        tools.requireView().findViewById(R.id.layout_collect).performClick();
        // The like and collect clicks are settled together, and each count reads 1 afterwards.
        runner.settle();
        assertEquals("1", text(tools, R.id.txt_zan_count));
        assertEquals("1", text(tools, R.id.tv_collect_count));

        tools.requireView().findViewById(R.id.ll_input).performClick();
        // The comment box is the latest AlertDialog. Its EditText is the first child of the custom
        // frame, and the positive button sends the text.
        AlertDialog window = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) window.findViewById(android.R.id.custom)).getChildAt(0)).setText("开放时间长了，方便多了");
        window.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runner.settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(tools, R.id.tv_comment_count));

        // the counts come from the server when the page opens again
        runner.back();
        // The page is opened again from scratch, so the bar is a new fragment that has to load the
        // counts itself.
        page = ActivityNewsDetailsTest.open(runner, "67000011e4b0aa0000000011", "图书馆延长周末开放时间");
        tools = page.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals("1", text(tools, R.id.txt_zan_count));
        assertEquals("1", text(tools, R.id.tv_collect_count));
        assertEquals("2", text(tools, R.id.tv_comment_count));
    }
}
