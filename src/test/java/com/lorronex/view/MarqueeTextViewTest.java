/*
 * Checks that MarqueeTextView scrolls a selected, overflowing title and calls its completion
 * listener only for a run that reaches the end. The test pauses the choreographer and moves the
 * main looper's clock on by hand, so a run can be interrupted by deselecting.
 */
package com.lorronex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MarqueeTextViewTest {

    /**
     * Idles the main looper in 50 ms steps so that frames posted along the way run at each step; a
     * value that is not a multiple of 50 rounds up, e.g. 120 gives three steps (150 ms).
     */
    private static void passMillis(int millis) {
        for (int t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void aSelectedTitleScrollsToItsEndAndCompletesOnceUnlessDeselectedFirst() {
        // Frames come only as the clock is moved on, so a run can be stopped halfway.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarqueeTextView title = new MarqueeTextView(activity, null);
        title.setText("一条很长的头条新闻标题，一行放不下，需要横向滚动才能读完");
        // A 10-pixel width makes the long title overflow its line, so there is text to scroll.
        activity.setContentView(title, new ViewGroup.LayoutParams(10, ViewGroup.LayoutParams.WRAP_CONTENT));
        int[] completed = new int[1];
        title.setOnMarqueeCompleteListener(() -> completed[0]++);

        title.setSelected(true);
        passMillis(1000);
        // The run stops one second in, so the next minute brings no completion.
        title.setSelected(false);
        passMillis(60000);
        assertEquals(0, completed[0]);

        title.setSelected(true);
        passMillis(60000);
        assertEquals(1, completed[0]);
        assertTrue(title.getScrollX() > 0);
    }
}
