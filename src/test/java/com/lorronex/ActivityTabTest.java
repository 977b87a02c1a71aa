/*
 * Robolectric tests of the tab screen, each starting from a first run through AppRunner against
 * its own StandInServer. They cover switching tabs by footer taps and by the tab event, rebuilding
 * the tabs in elderly mode, the two-step back exit, the update dialog, location and ad refresh,
 * and whether a stored login survives depending on its token lifetime. tabs() dismisses the
 * dialogs shown over the tabs so that later taps reach the footer.
 */
package com.lorronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.lorronex.common.utils.EventFactory;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.Constant;
import com.lorronex.news.fragment.mine.UpdateFragment;
import com.lorronex.news.model.NewsModel;
import com.lorronex.news.utils.DetailUtils;
import com.lorronex.news.viewmodel.StandInLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityTabTest {
    private StandInServer server;
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        // the mode is kept in memory across tests
        ResourcePreloadUtil.getPreload().setElderlyOrientedMode(false);
        // setUp starts a new server for each test, so each one is stopped here.
        server.stop();
    }

    /** The tabs after a first run, with the dialogs that open over them (update, pop-up ad) closed. */
    private ActivityTab tabs() {
        ActivityTab tab = (ActivityTab) runner.firstRun(AppRunner.launcher());
        closeDialogs();
        return tab;
    }

    private void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // settle lets the dismissals, and any work they set off, run before the test goes on.
        runner.settle();
    }

    @Test
    public void theFooterAndTheTurnTabEventSwitchTheFiveTabsElderlyModeRebuildsThemAsThreeAndBackTwiceExits() {
        ViewPager2 pager = tabs().findViewById(R.id.container_pager);
        // Five pages normally; the footer label 我的 selects position 4 and 社区 position 2.
        assertEquals(5, pager.getAdapter().getItemCount());
        runner.tap("我的");
        assertEquals(4, pager.getCurrentItem());
        runner.tap("社区");
        assertEquals(2, pager.getCurrentItem());
        EventFactory.getEventFactory().getTabMain(1);
        // The tab event takes effect only once settle has run, so the assertion follows it.
        runner.settle();
        assertEquals(1, pager.getCurrentItem());

        NewsModel article = new NewsModel(1);
        article.setId("67000001e4b0aa0000000001");
        // Opening an article moves the tabs to the background, so the mode switch is seen when
        // back returns to them.
        DetailUtils.getDetailActivity(article);
        runner.settle();
        ResourcePreloadUtil.getPreload().setElderlyOrientedMode(true);
        assertTrue(runner.back() instanceof ActivityTab);
        // The same pager now holds three pages, and 服务 sits at position 2.
        assertEquals(3, pager.getAdapter().getItemCount());
        // Dialogs shown since the first closeDialogs are closed before the tap.
        closeDialogs();
        runner.tap("服务");
        assertEquals(2, pager.getCurrentItem());

        runner.back();
        // The first back only shows the exit toast and keeps the tabs open; backTwice then leaves
        // no activity on top.
        assertEquals(runner.top().getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertTrue(runner.top() instanceof ActivityTab);
        runner.backTwice();
        assertNull(runner.top());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedUntilTheUserIgnoresIt() {
        // firstRun without closeDialogs, so the update dialog is still open.
        ActivityTab tab = (ActivityTab) runner.firstRun(AppRunner.launcher());
        UpdateFragment update = (UpdateFragment) tab.getSupportFragmentManager().findFragmentByTag("update");
        assertTrue(update.getDialog().isShowing());
        ((AlertDialog) update.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runner.settle();
        // Choosing the negative button stores the server's version code, so that version is not
        // offered again.
        assertEquals(20250801, RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger(Constant.APP_VERSION_CODE, 0));
    }

    @Test
    public void theTabsRefreshTheAdsAndLocateTheDeviceWhenLocationIsGranted() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        // The fix and the permission are set before tabs(), so both are in place when the tabs
        // start.
        shadowOf(AppRunner.app().getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tabs();
        assertEquals(39.9087, Constant.mCurrentBdLocation.getLatitude(), 1e-6);
        // Checks only that some ad data was stored under newsroom_ad.
        assertNotEquals("", RxDataStoreUtil.Companion.getRxDataStoreUtil().getString("newsroom_ad"));
    }

    @Test
    public void theTabsKeepALoginWhoseTokenLastsPastTodayAndLogOutOneThatExpiresToday() throws Exception {
        StandInLogin.logIn(server, "13800000001", "news2025");
        tabs();
        assertEquals("u1001", ResourcePreloadUtil.getPreload().getUserId());
        runner.close();
        System.setProperty("standin.token.days", "0");
        try {
            StandInLogin.logIn(server, "13800000001", "news2025");
            runner.settle();
            // Still logged in right after the login; the logout happens only when the tabs start
            // again.
            assertEquals("u1001", ResourcePreloadUtil.getPreload().getUserId());
            // a link opens the tabs past the splash (its GIFs play only in native graphics)
            runner.open(AppRunner.link("sjsrmapp://sjsrmapp/column/66f69900e4b064c002b94303"));
            // Once the tabs have opened with the short-lived token, the user info is gone.
            assertNull(ResourcePreloadUtil.getPreload().getUserInfoModel());
        } finally {
            // Cleared in finally, so the other tests get the default token lifetime even if an
            // assertion fails.
            System.clearProperty("standin.token.days");
        }
    }
}
