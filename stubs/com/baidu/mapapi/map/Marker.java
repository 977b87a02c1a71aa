/*
 * Stand-in for the Baidu map SDK's Marker (com.baidu.mapapi.map, not served by any registry): one
 * marker on the map, made by BaiduMap.addOverlay.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker {
    final MarkerOptions options;
    private String title;

    Marker(MarkerOptions options) {
        this.options = options;
        title = options.title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LatLng getPosition() {
        return options.position;
    }
}
