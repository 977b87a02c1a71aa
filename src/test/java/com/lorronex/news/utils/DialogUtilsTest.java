/*
 * Opens the font-size dialog, moves its IndicatorSeekBar to the largest step, and checks that the
 * chosen scale reaches the callback, the stored preference, and the text zoom of a web view
 * configured afterwards.
 */
package com.lorronex.news.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.news.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

    @Test
    public void theLargestFontSizeIsKeptAndZoomsTheArticleText() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array so the lambda can write the chosen size back to the test.
        float[] chosen = {0};
        DialogUtils.showFontSizeDialog(activity, size -> chosen[0] = size);
        IndicatorSeekBar indicator = ShadowDialog.getLatestDialog().findViewById(R.id.indicator);
        // The dialog opens at step 2 with tv_custom selected.
        assertEquals(2, indicator.getProgress());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_custom).isSelected());

        // After setProgress(4), the inner SeekBar's listener is called by hand to play the release
        // of the thumb, which is when the choice is delivered.
        indicator.setProgress(4);
        SeekBar bar = (SeekBar) indicator.getChildAt(0);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(1.30f, chosen[0], 0.001f);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_very_big).isSelected());
        assertEquals(1.30f, ResourcePreloadUtil.getPreload().getFontSize(), 0.001f);

        WebView article = new WebView(activity);
        // A scale of 1.30 becomes a text zoom of 130: 1.30 × 100.
        assertEquals(130, AgentWebSettingsUtils.getITEM().getAgreementWebViewSettings().toSetting(article).getWebSettings().getTextZoom());
    }
}
