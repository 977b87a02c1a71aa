package com.lorronex.common.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The host side of BaseApplication under Robolectric (picked by name for the manifest's
 * application). A device's ARouter finds its generated route classes by scanning the APK's dex
 * files; here that list comes from the class path, written into ARouter's own cache before
 * BaseApplication runs ARouter.init as on a device. ARouter keeps its state in statics that outlive
 * one test's application, so they are reset first.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        try {
            // the lifecycle library keeps the first application it met for every later
            // AndroidViewModel; each test has its own
            setStatic("androidx.lifecycle.ViewModelProvider$AndroidViewModelFactory", "_instance", null);
            resetARouter();
            seedRouterMapCache(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void resetARouter() throws Exception {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "debuggable", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /** Lists com.alibaba.android.arouter.routes.ARouter$${Root,Providers,Interceptors}$$* on the class path. */
    private static void seedRouterMapCache(Context context) throws Exception {
        Set<String> names = new HashSet<>();
        for (URL url : Collections.list(TestBaseApplication.class.getClassLoader().getResources("com/alibaba/android/arouter/routes"))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            for (String file : new File(url.toURI()).list()) {
                if (file.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                    names.add("com.alibaba.android.arouter.routes." + file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        SharedPreferences cache = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        cache.edit().putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
