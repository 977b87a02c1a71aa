/*
 * Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: the running
 * application's package name.
 */
package com.umeng.socialize.utils;

public class ContextUtil {
    public static String getPackageName() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return ((android.content.Context) app).getPackageName();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
