/*
 * Checks where the message icon on the page at /my/setting/fgt leads, first with no user stored
 * and then after a login. AppRunner follows the activities the clicks start, and a StandInServer
 * answers the login and supplies the reply list.
 */
package com.lorronex.news.fragment.mine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.AppRunner;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.lorronex.news.viewmodel.StandInLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TabMySettingFragmentTest {

    @Test
    public void theMessageIconOpensTheLoginPageSignedOutAndTheRepliesToMyCommentsSignedIn() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            AppRunner runner = new AppRunner();
            ResourcePreloadUtil.getPreload().setUserInfoModel(null);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            Fragment mine = (Fragment) ARouter.getInstance().build("/my/setting/fgt").navigation();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();

            host.findViewById(R.id.my_message).performClick();
            // settle() is taken as the activity the click opened; with no user stored, its content
            // fragment must be the login page.
            FragmentActivity login = (FragmentActivity) runner.settle();
            assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.content) instanceof SettingLoginFragment);
            runner.close();

            // The login goes through StandInLogin and the view model, not through the page's form,
            // and is settled before the icon is tapped again.
            StandInLogin.logIn(server, "13800000001", "news2025");
            runner.settle();
            host.findViewById(R.id.my_message).performClick();
            runner.settle();
            // Signed in, the same icon shows the reply list, recognised by its title and two reply
            // texts the server returns.
            assertTrue(runner.visibleText().containsAll(List.of("回复我的", "同意，环境确实不错。", "我家老人也去吃过。")));
            // back from the replies leads out of the container, with no empty one left beneath
            assertNull(runner.back());
        } finally {
            server.stop();
        }
    }
}
