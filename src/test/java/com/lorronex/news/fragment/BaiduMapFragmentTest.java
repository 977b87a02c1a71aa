/*
 * Opens the map page through the container activity with the BAIDU_MAP key and checks its lists. A
 * simulated GPS fix and granted location permissions come first. Then a category chip filters the
 * community places, the second tab shows nearby places and the search box finds places by name.
 * The places are answered by the server started at the top, which is stopped in finally.
 */
package com.lorronex.news.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lorronex.AppRunner;
import com.lorronex.news.Constant;
import com.lorronex.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BaiduMapFragmentTest {

    @Test
    public void theMapLoadsTheCategoryListsAndItsNearbyAndPlaceSearchesAnswerFromThePlacesGiven() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            AppRunner runner = new AppRunner();
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(39.92);
            fix.setLongitude(116.41);
            // The fix and the permissions are set before navigation, so both are in place when the
            // page starts asking for the location.
            shadowOf(AppRunner.app().getSystemService(LocationManager.class)).simulateLocation(fix);
            shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            ARouter.getInstance().build("/container/activity/act")
                    .withSerializable("key", Constant.ActivityType.BAIDU_MAP).navigation();
            runner.settle();
            // The notice is dismissed with 知道了; tap returns the map activity that the view lookups
            // below use.
            Activity map = runner.tap("知道了");
            // the community chooser shows once all seven category lists have come
            assertTrue(runner.visibleText().contains("社区修补"));

            // Choosing a category shows only its places: one of its entries appears and an entry
            // from another category does not.
            runner.tap("社区修补");
            assertTrue(runner.visibleText().contains("老街修鞋配钥匙"));
            assertFalse(runner.visibleText().contains("通州管道疏通"));

            ((TabLayout) map.findViewById(R.id.tl_map_tab)).getTabAt(1).select();
            runner.settle();
            assertTrue(runner.visibleText().contains("城市规划展览馆"));

            ((EditText) map.findViewById(R.id.et_map_search)).setText("王府井");
            map.findViewById(R.id.iv_search).performClick();
            runner.settle();
            assertTrue(runner.visibleText().contains("王府井便民超市"));
        } finally {
            server.stop();
        }
    }
}
