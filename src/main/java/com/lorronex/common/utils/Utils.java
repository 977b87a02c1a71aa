/*
 * Small helpers: the context and string resources come from the application instance, and sizes
 * come from the given context's display metrics.
 */
package com.lorronex.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.lorronex.common.base.BaseApplication;

/**
 * 常用工具
 */
public class Utils {

    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5 px instead of 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static String getClassName(Object object) {
        // The simple name only, without the package.
        return object.getClass().getSimpleName();
    }
}
