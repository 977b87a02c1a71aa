/*
 * Stand-in for the Baidu map search SDK's GeoCoder (com.baidu.mapapi.search.geocode, not served by
 * any registry): addresses placed, and points named, by the stand-in server's places (see
 * StandInCloud). Each request takes its option's values when it is made.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.StandInCloud;
import com.google.gson.JsonObject;

/**
 * A null address, city or location returns false and asks nothing; otherwise StandInCloud gets the
 * request. After destroy, requests are still sent, but their answers never reach the listener.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        String address = option.address;
        if (address == null || option.city == null) {
            return false;
        }
        StandInCloud.ask("/mapapi/geocoder", data -> {
            LatLng location = null;
            if (data != null) {
                JsonObject point = data.getAsJsonObject();
                location = new LatLng(point.get("lat").getAsDouble(), point.get("lng").getAsDouble());
            }
            if (!destroyed && listener != null) {
                listener.onGetGeoCodeResult(new GeoCodeResult(address, location));
            }
        }, "address", address, "city", option.city);
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) {
            return false;
        }
        StandInCloud.ask("/mapapi/reverse_geocoding", data -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(data == null ? null
                        : data.getAsJsonObject().get("address").getAsString()));
            }
        }, "location", option.location);
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
