/*
 * Wraps RxPermissions so a Fragment or FragmentActivity can request several runtime permissions at
 * once and get back one combined outcome through a PermissionI callback. It can also check whether
 * permissions are already held. Each request maps the combined result to exactly one callback
 * method: granted, then "can ask again", then everything else. The permission check uses the
 * application context from BaseApplication, so it needs no Activity.
 */
package com.lorronex.common.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorronex.common.base.BaseApplication;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.Arrays;

/**
 * 权限请求工厂类
 * RxPermissions 和 PermissionI 结合来处理权限问题
 */
public final class PermissionFactory {

    /**
     * One eagerly created shared instance; the class holds no state, so all callers can share it.
     */
    private static final PermissionFactory PERMISSION_FACTORY = new PermissionFactory();

    private PermissionFactory() {
    }

    public static PermissionFactory getPermissionFactory() {
        return PERMISSION_FACTORY;
    }

    /**
     * For each combined result, exactly one of these three methods is called.
     */
    public interface PermissionI {
        void granted();

        void denied();

        void prohibit();
    }

    /**
     * Fragment中 请求权限
     */
    public void requestPermissionFragment(Fragment fragment, PermissionI permissionI,
                                          String... permission) {
        // The RxPermissions object is built on the fragment, so the request goes through that
        // fragment's host.
        RxPermissions rxPermission = new RxPermissions(fragment);
        Log.d("rxPermission", "请求的权限:" + Arrays.toString(permission));
        // Branches are tested in order: all granted goes to granted(); a denial that may still
        // show a rationale goes to denied(); any other denial, such as "don't ask again", goes to
        // prohibit().
        rxPermission.requestEachCombined(permission).subscribe(per -> {
            if (per.granted) {
                Log.d("rxPermission", "通过了权限");
                // A null callback is allowed; the request still runs and the result is only
                // logged.
                if (permissionI != null) {
                    permissionI.granted();
                }
            } else if (per.shouldShowRequestPermissionRationale) {
                Log.d("rxPermission", "拒绝了权限");
                if (permissionI != null) {
                    permissionI.denied();
                }
            } else {
                Log.d("rxPermission", "拒绝并不再提供权限");
                if (permissionI != null) {
                    permissionI.prohibit();
                }
            }
        });
    }

    /**
     * Activity中 请求权限
     */
    public void requestPermissionActivity(FragmentActivity activity, PermissionI permissionI,
                                          String... permission) {
        // Same mapping as the fragment version, bound to the activity and without logging.
        RxPermissions rxPermission = new RxPermissions(activity);
        rxPermission.requestEachCombined(permission).subscribe(per -> {
            if (per.granted) {
                if (permissionI != null) {
                    permissionI.granted();
                }
            } else if (per.shouldShowRequestPermissionRationale) {
                if (permissionI != null) {
                    permissionI.denied();
                }
            } else {
                if (permissionI != null) {
                    permissionI.prohibit();
                }
            }
        });
    }

    /**
     * 验证是否有权限
     */
    public boolean checkPermission(String... permission) {
        // Returns false at the first missing permission; an empty argument list returns true.
        // Example: with CAMERA granted and RECORD_AUDIO not, (CAMERA, RECORD_AUDIO) gives false on
        // the second item.
        for (String p : permission) {
            if (!checkPermission(p)) {
                return false;
            }
        }
        return true;
    }


    private boolean checkPermission(String permission) {
        // Below Android 6.0 (API 23), permissions are granted at install time, so they count as
        // held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(),
                permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

}
