/*
 * Holds shared constants used across the app. These are key names for login info, token, device
 * identifier and config flags, font-size scale ratios, an exit interval, and parameter keys. It
 * also holds a Behavior enum.
 */
package com.lorronex.common.utils;

/**
 * 全局常量
 */
public class Constant {

    //用户登录信息
    public final static String PRIVACY_USERINFO = "APP_LOGIN_USER_INFO";
    public static final String PLATFORM = "1";
    //Token 值
    public static final String ACCESS_TOKEN = "token";
    //唯一标识
    public static final String UUID = "app_imei_uuid";

    /**
     * A key name only; the value it refers to is stored elsewhere.
     */
    public static final String CIRCLE_MOSS_PART_UPLOAD_MIN_FILESIZE = "circle_moss_part_upload_min_filesize";

    public enum Behavior {
        READ, PARIS, SHARE, COMMENT, COLLECT
    }


    /**
     * Config key names for night mode and the chosen font size.
     */
    public static final String CONFIG_NIGHT_MODE = "isNightMode";

    public static final String CONFIG_FONT_SIZE = "settingFontSize";

    /**
     * Scale ratios relative to NORMAL = 1.0, in steps of 0.15 apart: 0.85, 1.0, 1.15, 1.3.
     */
    public static final float FONT_SIZE_SMALL = 0.85f;
    public static final float FONT_SIZE_NORMAL = 1.0f;
    public static final float FONT_SIZE_BIG = 1.15f;
    public static final float FONT_SIZE_SUPER_BIG = 1.3f;

    /**
     * The key string is spelled "orientd" and must be matched exactly wherever it is read.
     */
    public static final String CONFIG_ELDERLY_ORIENTED = "config_elderly_orientd";

    //退出应用时间
    public static final long EXIT_APP_TIME = 2000;

    /**
     * Parameter key names; sender and receiver must use the same constant.
     */
    public static final String PARAM_KEYWORD = "keyword";
    public static final String PARAM_COLUMN_CHILDREN = "column_children";
    public static final String PARAM_COLUMN_NAME = "column_name";
    public static final String PARAM_COLUMN_ID = "column_id";
    public static final String PARAM_MODEL = "model";
    public static final String PARAM_MAP_TYPE = "map_type";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_MY_LOCATION = "my_location";
    public static final String PARAM_POI_RESULT = "poi_result";
    public static final String PARAM_WMSJ = "wmsj";
    public static final String PARAM_KEY = "key";

}
