/*
 * Shows short toasts through the application context; callers on other threads post to the main
 * thread first, as ImageLoadUtile does.
 */
package com.lorronex.common.utils;

import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        showShort(Utils.getString(resId));
    }
}
