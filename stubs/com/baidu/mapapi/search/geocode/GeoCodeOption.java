/*
 * Stand-in for the Baidu map search SDK's GeoCodeOption (com.baidu.mapapi.search.geocode, not served
 * by any registry): the address to place and its city.
 */
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String address;
    String city;

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }
}
