/*
 * Read-only holder of a chosen region's id and region code; the code starts empty, not null.
 */
package com.lorronex.common.base;

/**
 * 选择的地区
 */
public class LocationModel {
    private String id;
    private String regionCode = "";

    public String getId() {
        return id;
    }

    public String getRegionCode() {
        return regionCode;
    }
}
