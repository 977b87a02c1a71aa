/*
 * Stand-in for the Baidu map search SDK's SuggestionResult (com.baidu.mapapi.search.sug, not served
 * by any registry): the places whose name or address holds the words typed, empty when none.
 */
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult {
    private final ArrayList<SuggestionInfo> suggestions;

    SuggestionResult(ArrayList<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        private final String key;
        private final String address;
        private final LatLng pt;

        SuggestionInfo(String key, String address, LatLng pt) {
            this.key = key;
            this.address = address;
            this.pt = pt;
        }

        public String getKey() {
            return key;
        }

        public String getAddress() {
            return address;
        }

        public LatLng getPt() {
            return pt;
        }
    }
}
