/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (com.baidu.mapapi.map, not served by any
 * registry): the image of a marker, here the app's drawable resource.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
