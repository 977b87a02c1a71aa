/*
 * Reads this app's own installed version code from the package manager, falling back to 0 when the
 * package lookup fails.
 */
package com.lorronex.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息
 */
public class SystemUtils {

    /**
     * 已安装的版本号，读取失败时为 0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
