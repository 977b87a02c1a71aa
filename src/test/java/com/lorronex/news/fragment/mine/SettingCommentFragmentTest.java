/*
 * Logs in on the server and then shows the "/comment/mine/fgt" page. It checks that the user's
 * comments arrive as a first page of 20 and grow to 24 after loading more. It then checks that
 * tapping the first comment opens the article it was made on.
 */
package com.lorronex.news.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.news.R;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.viewmodel.StandInLogin;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingCommentFragmentTest {

    /**
     * Unlike until in NewsColumnTabFragmentTest, this runs only the tasks already due on the main
     * looper without moving its clock, and it does not assert on timeout, so each caller checks
     * the count itself afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void myCommentsComeOverTwoPagesAndATapOpensTheCommentedArticle() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // Login finishes on its own time, so the page is shown only after a user id is stored;
            // otherwise the request could go out without a user.
            StandInLogin.logIn(server, "13800000001", "news2025");
            await(() -> !"".equals(com.lorronex.common.utils.ResourcePreloadUtil.getPreload().getUserId()));
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment page = (Fragment) ARouter.getInstance().build("/comment/mine/fgt").navigation();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            RecyclerView list = activity.findViewById(R.id.news_list);
            await(() -> list.getAdapter().getItemCount() == 20);
            // The assertion repeats the condition because await returns quietly after 500 rounds.
            assertEquals(20, list.getAdapter().getItemCount());

            ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoLoadMore();
            // 24 means the second page added 4 comments to the first 20.
            await(() -> list.getAdapter().getItemCount() == 24);
            assertEquals(24, list.getAdapter().getItemCount());

            // The list is given a 1080 by 1920 frame so that its rows are bound; without a layout,
            // findViewHolderForAdapterPosition would return null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The first comment must open the article it was made on, so the started intent
            // carries that article's id.
            assertEquals("67000024e4b0aa0000000024", ((NewsModel) article.getSerializableExtra("param")).getId());
        } finally {
            server.stop();
        }
    }
}
