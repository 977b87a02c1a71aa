/*
 * Robolectric tests that drive the app through AppRunner against a StandInServer started fresh for
 * each test. AppRunner records each screen it passes as a string that starts with the activity
 * name, and screens() cuts that record down to the names. The first test follows a first run
 * through the welcome page to the tabs and then a second launch that skips the welcome page. The
 * second test opens an article both from a link at cold start and from a push while the tabs are
 * open.
 */
package com.lorronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.lorronex.news.activity.ActivityNewsDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import standin.server.StandInServer;

/** The launcher as the user meets it; native graphics, so that the splash GIFs draw and end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityMainTest {
    private static final String ARTICLE = "67000001e4b0aa0000000001";
    private StandInServer server;
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        // setUp starts a new server for each test, so each one is stopped here.
        server.stop();
    }

    @Test
    public void aFirstRunAcceptsTheAgreementOnTheWelcomePageAndALaterRunPlaysTheSplashGifsOnTheWayToTheTabs() {
        assertTrue(runner.firstRun(AppRunner.launcher()) instanceof ActivityTab);
        // The first run records these four screens, which is why the second launch is read from
        // index 4.
        assertEquals(Arrays.asList(".ActivityMain", ".ActivityWelcome", ".ActivityAd", ".ActivityTab"), screens(0));
        // Accepting the agreement on the welcome page is stored under these keys.
        assertTrue(RxDataStoreUtil.Companion.getRxDataStoreUtil().getBoolean("first_pop_service", false));
        assertEquals(20250702, RxDataStoreUtil.Companion.getRxDataStoreUtil().getInteger("showVersion"));

        runner.close();
        assertTrue(runner.open(AppRunner.launcher()) instanceof ActivityTab);
        assertEquals(Arrays.asList(".ActivityMain", ".ActivityAd", ".ActivityTab"), screens(4));
    }

    @Test
    public void aLinkAndAPushOpenTheirArticleOverTheTabsFromAColdStartAndWhileTheTabsAreOpen() {
        runner.firstRun(AppRunner.launcher());
        runner.close();
        // The cold launch's screens begin after everything the first run recorded.
        int cold = runner.passed.size();
        assertTrue(runner.open(AppRunner.link("sjsrmapp://sjsrmapp/news/" + ARTICLE)) instanceof ActivityNewsDetails);
        assertEquals(Arrays.asList(".ActivityMain", ".ActivityAd", ".ActivityTab", ".news.activity.ActivityNewsDetails"), screens(cold));

        runner.back();
        AppRunner.oppo();
        assertTrue(runner.open(AppRunner.push(ARTICLE, "news")) instanceof ActivityNewsDetails);
        // Back from the pushed article returns to the tabs that were already open.
        runner.back();
        assertTrue(runner.top() instanceof ActivityTab);
    }

    /** The screens passed from the index on, without what each showed. */
    private java.util.List<String> screens(int from) {
        java.util.List<String> screens = new java.util.ArrayList<>();
        for (String passed : runner.passed.subList(from, runner.passed.size())) {
            // Each entry is the activity name, a space, then what it showed; only the name is
            // kept.
            screens.add(passed.split(" ")[0]);
        }
        return screens;
    }
}
