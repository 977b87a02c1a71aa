/*
 * Shows the elderly-mode setting page in a plain activity. It checks that normal mode starts
 * selected, then picks elderly mode and checks that the activity finishes and that the choice is
 * stored.
 */
package com.lorronex.news.fragment.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ElderlyOrientedModeFragmentTest {

    @Test
    public void choosingElderlyModeStoresItAndClosesThePage() {
        // The mode is reset first so that the starting selection does not depend on an earlier
        // test.
        ResourcePreloadUtil.getPreload().setElderlyOrientedMode(false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/setting/elderly/oriented").navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertTrue(activity.findViewById(R.id.iv_mode_normal).isSelected());
        assertFalse(activity.findViewById(R.id.iv_mode_elderly_oriented).isSelected());

        activity.findViewById(R.id.iv_mode_elderly_oriented).performClick();
        // Picking a mode finishes the host activity.
        assertTrue(activity.isFinishing());
        // init runs before the read, so the mode must still hold after the preload is initialised
        // again.
        ResourcePreloadUtil.init();
        assertTrue(ResourcePreloadUtil.getPreload().getElderlyOrientedMode());
        // Puts the mode back so that later tests start in normal mode.
        ResourcePreloadUtil.getPreload().setElderlyOrientedMode(false);
    }
}
