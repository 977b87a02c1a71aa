/*
 * Checks the report page for a post. A submit with no reason chosen is refused with a toast and
 * the page stays open. A chosen reason is sent and the page closes. Sending the same report again
 * is refused by the server. setUp starts the server and loads the shared reason lists in ReasonsKt
 * through CommunityViewModel, and the test later reads the check state of a reason from those same
 * shared models.
 */
package com.lorronex.community.activity;

import static com.lorronex.community.CommunityTestUtil.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.community.R;
import com.lorronex.community.model.ReasonsKt;
import com.lorronex.community.viewmodel.CommunityViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // the community tab loads the reasons when it is built
        new CommunityViewModel((Application) RuntimeEnvironment.getApplication()).getReasons();
        // getReasons returns before the server answers, so setUp waits until both the post and
        // user reason lists hold items; otherwise the page could open with an empty list.
        await(() -> !ReasonsKt.getPostReason().isEmpty() && !ReasonsKt.getUserReason().isEmpty());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ReportActivity open() {
        // reportType 0 together with a post id makes this a report on post p3, and its rows match
        // the post reason list (the test checks postReason).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("reportType", 0).putExtra("postId", "p3").putExtra("postTitle", "谁家的小猫走丢了？");
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    private static void choose(ReportActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_reason_list);
        // The view holder exists only for rows already laid out. After setup(), that covers
        // positions 0 and 2 of the four reasons.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_container).performClick();
    }

    @Test
    public void aChosenReasonIsSentOnceAndWithoutAChoiceThePageAsksForOne() throws Exception {
        ReportActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_reason_list);
        // Four rows, one for each post reason loaded in setUp.
        assertEquals(4, list.getAdapter().getItemCount());

        activity.findViewById(R.id.tv_commit).performClick();
        await(() -> "请选择举报原因".equals(ShadowToast.getTextOfLatestToast()));
        // The refused submit leaves the page open so a reason can still be picked.
        assertFalse(activity.isFinishing());

        choose(activity, 0);
        choose(activity, 2);
        // Tapping row 2 after row 0 moves the single choice, so the shared model for row 0 is no
        // longer checked when the commit is sent.
        assertFalse(ReasonsKt.getPostReason().get(0).isChecked());
        activity.findViewById(R.id.tv_commit).performClick();
        // The page closes only after the report has gone through.
        await(activity::isFinishing);

        // the server keeps the report: the same report again is refused
        ReportActivity again = open();
        choose(again, 2);
        again.findViewById(R.id.tv_commit).performClick();
        // The toast comes from the server's refusal of a duplicate, and the second page stays
        // open.
        await(() -> "已举报，不能重复提交".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
