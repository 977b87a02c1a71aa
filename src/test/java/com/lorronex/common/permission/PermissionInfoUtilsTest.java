/*
 * Checks that PermissionInfoUtils' location text contains the app name from resources and ends
 * with its fixed sentence, and that it is kept once built.
 */
package com.lorronex.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.lorronex.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionInfoUtilsTest {

    @Test
    public void locationTextNamesTheAppFromResourcesAndIsBuiltOnce() {
        Context context = RuntimeEnvironment.getApplication();
        String appName = context.getString(R.string.app_name);
        String text = PermissionInfoUtils.getITEM().getLocationInfo(context);
        assertTrue(text, text.contains(appName));
        assertTrue(text, text.endsWith("在未经许可前，不会访问您的地理位置。"));
        // A second call with a null context returns the same text, which only holds if the first
        // call's result is kept.
        assertEquals(text, PermissionInfoUtils.getITEM().getLocationInfo(null));
    }
}
