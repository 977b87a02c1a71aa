/*
 * Stand-in for the Baidu map search SDK's SuggestionSearch (com.baidu.mapapi.search.sug, not served
 * by any registry): place suggestions answered by the stand-in server's places (see StandInCloud).
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.StandInCloud;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * A null keyword or city returns false and asks nothing. Each place StandInCloud returns becomes
 * one suggestion, and no data gives an empty list. After destroy, answers never reach the
 * listener.
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option.keyword == null || option.city == null) {
            return false;
        }
        StandInCloud.ask("/mapapi/place/suggestion", data -> {
            ArrayList<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
            if (data != null) {
                for (JsonElement element : data.getAsJsonArray()) {
                    PoiInfo place = StandInCloud.place(element.getAsJsonObject());
                    suggestions.add(new SuggestionResult.SuggestionInfo(place.name, place.address, place.location));
                }
            }
            if (!destroyed && listener != null) {
                listener.onGetSuggestionResult(new SuggestionResult(suggestions));
            }
        }, "query", option.keyword, "region", option.city);
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
