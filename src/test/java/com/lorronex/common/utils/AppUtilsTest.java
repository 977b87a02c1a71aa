/*
 * Checks AppUtils.instance.returnToActivity against three activities started in order: a plain
 * Activity at the bottom, a FragmentActivity in the middle and a ComponentActivity on top.
 */
package com.lorronex.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void returnToActivityClosesOnlyThePagesAboveIt() {
        Activity bottom = Robolectric.buildActivity(Activity.class).setup().get();
        Activity middle = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityController<ComponentActivity> top = Robolectric.buildActivity(ComponentActivity.class).setup();

        // The two upper pages are also Activity subclasses, yet they finish while the bottom page
        // stays.
        AppUtils.instance.returnToActivity(Activity.class);
        assertTrue(middle.isFinishing());
        assertTrue(top.get().isFinishing());
        assertFalse(bottom.isFinishing());
        // The middle page no longer counts as existing once it is finishing, even though it has
        // not been destroyed.
        assertFalse(AppUtils.instance.isActivityExist(FragmentActivity.class));
        assertTrue(AppUtils.instance.isActivityExist(Activity.class));

        top.destroy();
        AppUtils.instance.returnToActivity(ComponentActivity.class); // no longer open: nothing closes
        assertFalse(bottom.isFinishing());
    }
}
