/*
 * Stand-in for the Baidu map search SDK's PoiResult (com.baidu.mapapi.search.poi, not served by any
 * registry): the places a search found, empty when none.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final ArrayList<PoiInfo> places;

    PoiResult(ArrayList<PoiInfo> places) {
        this.places = places;
    }

    public List<PoiInfo> getAllPoi() {
        return places;
    }
}
