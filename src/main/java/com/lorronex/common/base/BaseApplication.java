/*
 * Sets up the process-wide services when the app starts, in the order called here, and keeps the
 * Application instance for static access through getInstance.
 */
package com.lorronex.common.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorronex.common.utils.AppUtils;
import com.lorronex.common.utils.ResourcePreloadUtil;
import com.lorronex.coremodel.db.DBHelper;
import com.lorronex.coremodel.utils.RxDataStoreUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 应用入口：初始化日志、本地存储、路由与页面栈
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initializer runs; getInstance returns null until onCreate has
        // reached this line.
        instance = this;
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
        RxDataStoreUtil.init(this);
        DBHelper.Companion.init(this);
        ResourcePreloadUtil.init();
        ARouter.init(this);
        AppUtils.instance.init(this);
    }
}
