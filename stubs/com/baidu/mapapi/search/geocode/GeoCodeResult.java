/*
 * Stand-in for the Baidu map search SDK's GeoCodeResult (com.baidu.mapapi.search.geocode, not served
 * by any registry): the address asked for and where it is, or no location when it was not found.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {
    private final String address;
    private final LatLng location;

    GeoCodeResult(String address, LatLng location) {
        this.address = address;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
