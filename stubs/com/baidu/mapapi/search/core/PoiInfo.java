/*
 * Stand-in for the Baidu map search SDK's PoiInfo (com.baidu.mapapi.search.core, not served by any
 * registry): one place a search found.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

public class PoiInfo implements Serializable {
    public String name;
    public String address;
    public String phoneNum;
    public LatLng location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public LatLng getLocation() {
        return location;
    }
}
