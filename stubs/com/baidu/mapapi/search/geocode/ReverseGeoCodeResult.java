/*
 * Stand-in for the Baidu map search SDK's ReverseGeoCodeResult (com.baidu.mapapi.search.geocode, not
 * served by any registry): the address of the known place nearest the point, or none.
 */
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
