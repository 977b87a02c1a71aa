/*
 * Tells whether an image load for a context may start: an Activity must be neither finishing nor
 * destroyed, and any other context only needs to be non-null.
 */
package com.lorronex.common.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 图片加载前的检查
 */
public class ImageLoaderUtils {

    /**
     * 页面已关闭时不再加载图片
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A null context fails the instanceof test above and ends here as false.
        return context != null;
    }
}
