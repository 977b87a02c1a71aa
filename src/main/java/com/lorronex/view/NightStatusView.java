package com.lorronex.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Sets up the status bar of a page through ImmersionBar. The bar is see-through unless a colour is
 * given, and its icons are dark on a day (light) page and light in night mode until
 * statusBarDarkFont says otherwise. Nothing changes until init().
 */
public class NightStatusView {
    private final ImmersionBar mBar;

    private NightStatusView(ImmersionBar bar, Configuration configuration) {
        mBar = bar;
        boolean night = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        mBar.statusBarDarkFont(!night);
    }

    public static NightStatusView with(Activity activity) {
        return new NightStatusView(ImmersionBar.with(activity), activity.getResources().getConfiguration());
    }

    public static NightStatusView with(Fragment fragment) {
        return new NightStatusView(ImmersionBar.with(fragment), fragment.getResources().getConfiguration());
    }

    /**
     * view takes the status bar's height, so the page's content starts below the bar.
     */
    public NightStatusView statusBarView(View view) {
        mBar.statusBarView(view);
        return this;
    }

    /**
     * colorRes is a colour resource id.
     */
    public NightStatusView statusBarColor(int colorRes) {
        mBar.statusBarColor(colorRes);
        return this;
    }

    public NightStatusView fitsSystemWindows(boolean fits) {
        mBar.fitsSystemWindows(fits);
        return this;
    }

    public NightStatusView statusBarDarkFont(boolean darkFont) {
        mBar.statusBarDarkFont(darkFont);
        return this;
    }

    public void init() {
        mBar.init();
    }
}
