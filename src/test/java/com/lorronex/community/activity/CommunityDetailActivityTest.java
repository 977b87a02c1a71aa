/*
 * Drives the circle detail page under Robolectric against the server from StandInServer.start(),
 * with u1 logged in for each test and logged out afterwards. open builds the page for a circle id
 * and waits until the member count text is filled, which shows the detail load has finished.
 * follow taps a view and builds whichever activity that tap started. With these, one test walks
 * from a circle page to its notice, member list and in-circle search, and it checks both the
 * editable notice of a managed circle and the read-only notice of an unmanaged one.
 */
package com.lorronex.community.activity;

import static com.lorronex.community.CommunityTestUtil.await;
import static com.lorronex.community.CommunityTestUtil.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.community.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommunityDetailActivityTest {
    /**
     * A new server is started for each test in setUp and stopped in tearDown, so no server state
     * carries from one test to the next.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // The login happens before any page is built, so every page in the test sees u1 as the
        // viewer. tearDown clears it with login(null), and later tests start logged out.
        login("u1");
    }

    @After
    public void tearDown() {
        login(null);
        server.stop();
    }

    private static ActivityController<CommunityDetailActivity> open(String circleId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity.class).putExtra("community_id", circleId);
        ActivityController<CommunityDetailActivity> controller = Robolectric.buildActivity(CommunityDetailActivity.class, intent).setup();
        // setup() returns before the server answers, so the helper polls until tv_members has
        // text. Without this wait, the callers' assertions would read an empty view.
        await(() -> ((TextView) controller.get().findViewById(R.id.tv_members)).length() > 0);
        return controller;
    }

    /** Taps the view and starts the page it asks for. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> page) {
        from.findViewById(id).performClick();
        // getNextStartedActivity takes the intent that the click queued. The page is then built
        // from that intent and fully set up, so its extras are the ones the tapped page sent.
        return Robolectric.buildActivity(page, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theCirclePageOpensItsNoticeEditableByAManagerItsMembersAndASearchInTheCircle() throws Exception {
        // u1 manages 运动健身 (c2)
        ActivityController<CommunityDetailActivity> circle = open("c2");
        // The count of 2 here matches the two rows the member list shows further down.
        assertEquals("成员 2 人", ((TextView) circle.get().findViewById(R.id.tv_members)).getText().toString());
        CircleNoticeActivity notice = follow(circle.get(), R.id.tv_intro, CircleNoticeActivity.class);
        assertTrue(notice.findViewById(R.id.tv_save).isShown());
        ((EditText) notice.findViewById(R.id.et_notice)).setText("周日休息一次");
        notice.findViewById(R.id.tv_save).performClick();
        // Saving is asynchronous, so the test waits for the notice page to finish instead of
        // checking right after the click.
        await(notice::isFinishing);
        // The test relies on the pause and resume cycle to bring the saved notice into tv_intro,
        // and it polls because that refresh also goes to the server.
        circle.pause().resume();
        await(() -> "周日休息一次".contentEquals(((TextView) circle.get().findViewById(R.id.tv_intro)).getText()));

        CommunityMemberActivity members = follow(circle.get(), R.id.tv_members, CommunityMemberActivity.class);
        RecyclerView memberList = members.findViewById(R.id.rv_list);
        // The adapter fills after its own server call, so the count is polled; 2 agrees with the
        // header checked above.
        await(() -> memberList.getAdapter().getItemCount() == 2);

        SearchCircleActivity search = follow(circle.get(), R.id.tv_search, SearchCircleActivity.class);
        // 运动后如何拉伸 is the circle's one post with 的 (two more are in 邻里互助)
        ((EditText) search.findViewById(R.id.et_keyword)).setText("的");
        search.findViewById(R.id.tv_search).performClick();
        await(() -> {
            // The result list is looked up inside the check, and a null view counts as not ready
            // yet. This lets the wait cover the case where rlv_list is missing until results
            // arrive.
            RecyclerView found = search.findViewById(R.id.rlv_list);
            return found != null && found.getAdapter().getItemCount() == 1;
        });

        // u1 does not manage 邻里互助 (c1): its notice is only read
        CircleNoticeActivity readOnly = follow(open("c1").get(), R.id.tv_intro, CircleNoticeActivity.class);
        assertEquals("互帮互助，文明发言", ((EditText) readOnly.findViewById(R.id.et_notice)).getText().toString());
        // For a circle u1 does not manage, the notice text is shown but the field is disabled and
        // the save button is hidden.
        assertFalse(readOnly.findViewById(R.id.et_notice).isEnabled());
        assertFalse(readOnly.findViewById(R.id.tv_save).isShown());
    }
}
