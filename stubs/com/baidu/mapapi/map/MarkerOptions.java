/*
 * Stand-in for the Baidu map SDK's MarkerOptions (com.baidu.mapapi.map, not served by any
 * registry): what BaiduMap.addOverlay makes a marker of.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions {
    LatLng position;
    String title;
    TitleOptions titleOptions;
    BitmapDescriptor icon;
    boolean poiCollided;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions titleOptions(TitleOptions titleOptions) {
        this.titleOptions = titleOptions;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Whether the marker may cover the map's own place labels; the stand-in draws none. */
    public MarkerOptions poiCollided(boolean poiCollided) {
        this.poiCollided = poiCollided;
        return this;
    }
}
