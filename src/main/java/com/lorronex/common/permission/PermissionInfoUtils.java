/*
 * Supplies Chinese explanation texts shown for permission requests: location, storage, audio
 * recording, video recording, camera with storage, phone call, and positioning. The class is a
 * single shared instance. Each getter builds its text in a StringBuffer field on the first call
 * and returns that cached text on every later call. The first five texts insert the app name from
 * R.string.app_name between two fixed sentences. The call and positioning texts use a fixed
 * literal name instead.
 */
package com.lorronex.common.permission;

import android.content.Context;

import com.lorronex.common.R;

/**
 * 请求权限描述
 */
public class PermissionInfoUtils {

    /**
     * Each field caches one built text; null means that text has not been built yet.
     */
    private StringBuffer locatInfo = null;
    private StringBuffer mediaExtenal = null;
    private StringBuffer audioMediaExtenal = null;
    private StringBuffer videoMediaExtenal = null;
    private StringBuffer headExtenal = null;
    private StringBuffer callExtenal = null;
    private StringBuffer locationExtenal = null;

    /**
     * Eagerly created single instance; the cached texts live as long as the process.
     */
    private static final PermissionInfoUtils ITEM = new PermissionInfoUtils();

    private PermissionInfoUtils() {
    }

    public static PermissionInfoUtils getITEM() {
        return ITEM;
    }

    /**
     * Only the first call reads resources from context; later calls return the cached text. A
     * context with another locale passed later does not change it.
     */
    public String getLocationInfo(Context context) {
        if (locatInfo == null) {
            locatInfo = new StringBuffer();
            locatInfo.append("开启地埋位置访问权限，开启后，可获取本地资讯，");
            // The app name sits between the two sentences, giving "…本地资讯，" + app name + "在未经许可前…".
            locatInfo.append(context.getResources().getString(R.string.app_name));
            locatInfo.append("在未经许可前，不会访问您的地理位置。");
        }
        return locatInfo.toString();
    }

    /**
     * Storage text, built once in the same three-part pattern: intro, app name, promise.
     */
    public String getMediaExternalInfo(Context context) {
        if (mediaExtenal == null) {
            mediaExtenal = new StringBuffer();
            mediaExtenal.append("开启本地存储访问权限，开启后，可获取手机资源文件。（如:图片、视频、音频）");
            mediaExtenal.append(context.getResources().getString(R.string.app_name));
            mediaExtenal.append("在未经许可前，不会访问您的资源文件。");
        }
        return mediaExtenal.toString();
    }

    /**
     * Audio recording and storage text, cached after the first call.
     */
    public String getAudioMediaExternalInfo(Context context) {
        if (audioMediaExtenal == null) {
            audioMediaExtenal = new StringBuffer();
            audioMediaExtenal.append("开启录音与存储访问权限，开启后，可进行本地音频录制，并保存到手机上。");
            audioMediaExtenal.append(context.getResources().getString(R.string.app_name));
            audioMediaExtenal.append("在未经许可前，不会开启录音与存储访问。");
        }
        return audioMediaExtenal.toString();
    }

    /**
     * Video recording and storage text, cached after the first call.
     */
    public String getVideoMediaExternalInfo(Context context) {
        if (videoMediaExtenal == null) {
            videoMediaExtenal = new StringBuffer();
            videoMediaExtenal.append("开启视频与存储访问权限，开启后，可进行视频的录制，并保存到手机上。");
            videoMediaExtenal.append(context.getResources().getString(R.string.app_name));
            videoMediaExtenal.append("在未经许可前，不会开启视频录制与存储访问。");
        }
        return videoMediaExtenal.toString();
    }

    /**
     * Camera and storage text for picking pictures, cached after the first call.
     */
    public String getHeadExternalInfo(Context context) {
        if (headExtenal == null) {
            headExtenal = new StringBuffer();
            headExtenal.append("开启本地摄像头、存储访问权限，开启后，可获取手机图片资源文件。");
            headExtenal.append(context.getResources().getString(R.string.app_name));
            headExtenal.append("在未经许可前，不会访问您的资源文件。");
        }
        return headExtenal.toString();
    }

    /**
     * Phone-call text; it does not read the app name from resources.
     */
    public String getCallExternalInfo(Context context) {
        if (callExtenal == null) {
            callExtenal = new StringBuffer();
            callExtenal.append("开启拨打电话权限，才可以使用该功能");
            callExtenal.append("示例资讯应用");
            callExtenal.append("在未经许可前，不会拨打电话。");
        }
        return callExtenal.toString();
    }

    /**
     * Positioning text; the same fixed-name pattern as the phone-call text.
     */
    public String getLocationExternalInfo(Context context) {
        if (locationExtenal == null) {
            locationExtenal = new StringBuffer();
            locationExtenal.append("开启定位权限权限，才可以使用该功能");
            locationExtenal.append("示例资讯应用");
            locationExtenal.append("在未经许可前，不会定位您的位置。");
        }
        return locationExtenal.toString();
    }

}
