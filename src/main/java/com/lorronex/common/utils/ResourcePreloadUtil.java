/*
 * Keeps one process-wide instance whose constructor reads the stored display flags, font size,
 * logged-in user and token once; the getters then answer from memory. Each setter updates the
 * field and writes the value to the store in the same call, and the user and token setters delete
 * the stored entry when given null. getPreload builds the instance on first use, while
 * getLoadedToken only reads an instance that already exists. The selected region is read from the
 * store on every call, and the unread flag lives only in memory.
 */
package com.lorronex.common.utils;

import com.lorronex.common.base.LocationModel;
import com.lorronex.common.base.UserInfoModel;
import com.lorronex.coremodel.utils.RxDataStoreUtil;

/**
 * 应用启动时从本地存储读出的状态：灰色、节日、适老模式、字号、登录用户与 token。
 * 修改经由这里写回本地存储，下次启动仍然有效
 */
public class ResourcePreloadUtil {
    private static final String KEY_GRAY = "app_gray_mode";
    private static final String KEY_FESTIVAL = "app_festival_mode";
    private static final String KEY_LOCATION_SELECT = "key_location_select";
    /**
     * Set by init, or lazily by getPreload; calling init again replaces it with an instance
     * freshly read from the store.
     */
    private static ResourcePreloadUtil preload;

    private boolean gray;
    private boolean festival;
    private boolean elderlyOrientedMode;
    /**
     * Falls back to Constant.FONT_SIZE_NORMAL when nothing has been stored.
     */
    private float fontSize;
    private UserInfoModel userInfoModel;
    private String token;
    /**
     * Never written to the store, so it starts as false whenever the instance is rebuilt.
     */
    private boolean unRead;

    private ResourcePreloadUtil() {
        RxDataStoreUtil store = store();
        gray = store.getBoolean(KEY_GRAY, false);
        festival = store.getBoolean(KEY_FESTIVAL, false);
        elderlyOrientedMode = store.getBoolean(Constant.CONFIG_ELDERLY_ORIENTED, false);
        fontSize = store.getFloat(Constant.CONFIG_FONT_SIZE, Constant.FONT_SIZE_NORMAL);
        userInfoModel = store.getObject(Constant.PRIVACY_USERINFO, UserInfoModel.class);
        token = store.getString(Constant.ACCESS_TOKEN);
    }

    /**
     * 应用启动时读取本地存储
     */
    public static void init() {
        preload = new ResourcePreloadUtil();
    }

    public static ResourcePreloadUtil getPreload() {
        // Builds the instance on first use when init has not run yet.
        if (preload == null) {
            init();
        }
        return preload;
    }

    private static RxDataStoreUtil store() {
        return RxDataStoreUtil.Companion.getRxDataStoreUtil();
    }

    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
        store().put(KEY_GRAY, gray);
    }

    public boolean isFestival() {
        return festival;
    }

    public void setFestival(boolean festival) {
        this.festival = festival;
        store().put(KEY_FESTIVAL, festival);
    }

    public boolean getElderlyOrientedMode() {
        return elderlyOrientedMode;
    }

    public void setElderlyOrientedMode(boolean elderlyOrientedMode) {
        this.elderlyOrientedMode = elderlyOrientedMode;
        store().put(Constant.CONFIG_ELDERLY_ORIENTED, elderlyOrientedMode);
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        store().put(Constant.CONFIG_FONT_SIZE, fontSize);
    }

    public UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    /**
     * null 表示退出登录
     */
    public void setUserInfoModel(UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
        if (userInfoModel == null) {
            store().delete(Constant.PRIVACY_USERINFO);
        } else {
            store().put(Constant.PRIVACY_USERINFO, userInfoModel);
        }
    }

    /**
     * 未登录时为空字符串
     */
    public String getUserId() {
        // Returns "" both when no user is loaded and when the loaded user has no id.
        return userInfoModel != null && userInfoModel.getId() != null ? userInfoModel.getId() : "";
    }

    public String getToken() {
        return token;
    }

    /**
     * 已读出的 token；启动时读取本地存储之前为 null
     */
    public static String getLoadedToken() {
        // Unlike getPreload, this never creates the instance, so it never triggers a read of the
        // store.
        return preload == null ? null : preload.token;
    }

    public void setToken(String token) {
        this.token = token;
        if (token == null) {
            store().delete(Constant.ACCESS_TOKEN);
        } else {
            store().put(Constant.ACCESS_TOKEN, token);
        }
    }

    public void setUnRead(boolean unRead) {
        this.unRead = unRead;
    }

    /**
     * 选择的地区，未选择时各项为空
     */
    public LocationModel getLocationModel() {
        // Not cached; a new empty LocationModel stands in when nothing is stored, so callers never
        // get null.
        LocationModel model = store().getObject(KEY_LOCATION_SELECT, LocationModel.class);
        return model != null ? model : new LocationModel();
    }

    /**
     * Same value as OperatingEnvironmentUtil.getBaseUrl, offered on the instance.
     */
    public String getBaseUrl() {
        return OperatingEnvironmentUtil.getBaseUrl();
    }
}
