/*
 * Stand-in for the Baidu map search SDK's SuggestionSearchOption (com.baidu.mapapi.search.sug, not
 * served by any registry): the words typed and the city to look in.
 */
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String city;
    String keyword;

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
