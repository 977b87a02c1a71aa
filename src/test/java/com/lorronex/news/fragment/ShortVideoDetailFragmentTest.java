/*
 * Opens a short-video story through ActivityNewsDetailsTest.open and then works on its first pager
 * item. It checks the video text, checks that a like raises the count to 1, and checks that the
 * comment button shows CommentDialogFragment with the server's comments.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.AppRunner;
import com.lorronex.news.R;
import com.lorronex.news.activity.ActivityNewsDetailsTest;
import com.lorronex.news.fragment.comment.CommentDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoDetailFragmentTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is started for each test, so a like given here does not carry over to
        // another test.
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aShortVideoShowsItsTextTakesALikeAndOpensItsComments() {
        AppRunner runner = new AppRunner();
        Fragment page = ActivityNewsDetailsTest.open(runner, "67000018e4b0aa0000000018", "垃圾分类示范小区经验交流");
        ViewPager2 pager = page.requireView().findViewById(R.id.view_pager2);
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child;
        // adapter position 0 is the video that was opened.
        View item = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("垃圾分类示范小区经验交流。", ((TextView) item.findViewById(R.id.tv_video_content)).getText().toString());

        runner.tapId("tv_like");
        // The count is read from the same item view, so it counts the like given to the video on
        // screen, which starts from no likes.
        assertEquals("1", ((TextView) item.findViewById(R.id.text_like)).getText().toString());

        runner.tapId("tv_comment");
        // The dialog is added to the page's child fragment manager under the tag "comment", not to
        // the activity's manager.
        Fragment comments = page.getChildFragmentManager().findFragmentByTag("comment");
        assertTrue(comments instanceof CommentDialogFragment);
        assertTrue(runner.visibleText().contains("身边的变化看得见。"));
    }
}
