/*
 * Checks IOSActionSheet.DialogBuilder. create shows the dialog, and taps on the cancel entry and
 * on a sheet item each reach their own listener.
 */
package com.lorronex.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IOSActionSheetTest {

    private static void tap(IOSActionSheet sheet, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string. The first match
        // is clicked, and get(0) throws if no view shows the text.
        sheet.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void createShowsTheSheetAndEachButtonReachesItsOwnListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        IOSActionSheet sheet = new IOSActionSheet.DialogBuilder(activity)
                .addSheet("生产环境", (dialog, which) -> taps.add("production " + which))
                .addSheet("测试环境", (dialog, which) -> {
                    taps.add("test " + which);
                    dialog.dismiss();
                })
                .addCancelListener((dialog, view) -> taps.add("cancel"))
                .create();
        assertTrue(sheet.isShowing());

        // The cancel listener records "cancel". The test item's listener receives which = 1, its
        // zero-based position among the added sheets, and it dismisses the dialog, so the sheet is
        // closed at the end.
        tap(sheet, "取消");
        tap(sheet, "测试环境");
        assertEquals(List.of("cancel", "test 1"), taps);
        assertFalse(sheet.isShowing());
    }
}
