/*
 * Stand-in for the Baidu map search SDK's PoiIndoorResult (com.baidu.mapapi.search.poi, not served by any
 * registry): a result type the app's listener names; the stand-in makes no such search.
 */
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
