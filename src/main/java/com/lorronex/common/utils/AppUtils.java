/*
 * Tracks live activities by registering itself for Application lifecycle callbacks: each created
 * activity is appended to the list and each destroyed one is removed. Lookups match the exact
 * class, and returnToActivity finishes activities from the newest end down to the nearest instance
 * of cls.
 */
package com.lorronex.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：由 Application 的生命周期回调维护，栈顶是最后打开的页面
 */
public class AppUtils implements Application.ActivityLifecycleCallbacks {
    public static final AppUtils instance = new AppUtils();
    private final List<Activity> activities = new ArrayList<>();

    private AppUtils() {
    }

    /**
     * 应用启动时调用，此后创建与销毁的页面进出页面栈
     */
    public void init(Application application) {
        // Drops entries left from any earlier init before registering.
        activities.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    public boolean isActivityExist(Class<?> cls) {
        for (Activity activity : activities) {
            // Exact class match: a subclass of cls does not count, and an activity that is already
            // finishing is skipped.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 关闭 cls 之上的所有页面，回到最上面的 cls 页面；栈中没有 cls 时不做什么
     */
    public void returnToActivity(Class<?> cls) {
        if (!isActivityExist(cls)) {
            return;
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == cls) {
                return;
            }
            // finish is asynchronous, and the entry leaves the list only later in
            // onActivityDestroyed, so indices stay valid during this loop. With stack A, B, C and
            // cls A, the loop finishes C and then B, and stops at A.
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
