/*
 * Stand-in for the Baidu map search SDK's PoiSearch (com.baidu.mapapi.search.poi, not served by any
 * registry): a nearby search answered by the stand-in server's places (see StandInCloud).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInCloud;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * A failed or empty search gives the listener an empty list and no error code, where the SDK's
 * PoiResult reports result.error instead.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.location == null || option.keyword == null) {
            return false;
        }
        StandInCloud.ask("/mapapi/place/nearby", data -> {
            ArrayList<PoiInfo> places = new ArrayList<>();
            if (data != null) {
                for (JsonElement place : data.getAsJsonArray()) {
                    places.add(StandInCloud.place(place.getAsJsonObject()));
                }
            }
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(new PoiResult(places));
            }
        }, "location", option.location, "radius", option.radius, "query", option.keyword, "page_num", option.pageNum);
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
