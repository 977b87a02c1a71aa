/*
 * Checks how NineGridLayout sizes a single picture whose width and height are not given: the cell
 * takes the full row width and a 16:9 height, and the grid's own layout height is set to the same
 * value.
 */
package com.lorronex.community.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lorronex.common.utils.Utils;
import com.lorronex.community.model.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NineGridLayoutTest {

    @Test
    public void aSingleImageWithoutItsSizeFillsTheRowAtSixteenToNine() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NineGridLayout grid = new NineGridLayout(activity, null);
        activity.setContentView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The model is given only a url and no size, which is the case being tested.
        ImageModel image = new ImageModel();
        image.setUrl("http://127.0.0.1:9/p3.jpg");
        grid.setUrlList(Collections.singletonList(image));
        // Idling the main looper lets the layout pass run, so the cell's width and height are set
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The row width is the screen width less 16 dp on each side. For example, a 320-pixel
        // screen at density 1 gives 320 - 32 = 288, and the height becomes 288 * 9 / 16 = 162,
        // with integer division dropping any fraction.
        int width = Utils.getScreenWidth(activity) - Utils.dp2px(activity, 16f) * 2;
        View cell = grid.getChildAt(0);
        assertEquals(width, cell.getWidth());
        assertEquals(width * 9 / 16, cell.getHeight());
        assertEquals(width * 9 / 16, grid.getLayoutParams().height);
    }
}
