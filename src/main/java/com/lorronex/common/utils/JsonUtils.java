/*
 * Serializes objects to JSON through a single Gson instance shared by every call.
 */
package com.lorronex.common.utils;

import com.google.gson.Gson;

/**
 * JSON 工具
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
