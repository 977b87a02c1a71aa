/*
 * Stand-in for the Baidu map SDK's RouteParaOption (com.baidu.mapapi.utils.route, not served by any
 * registry): the start and end of a route to open in the map app, and how to travel by bus.
 */
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {
    public enum EBusStrategyType {
        bus_recommend_way
    }

    LatLng startPoint;
    LatLng endPoint;
    EBusStrategyType busStrategyType;

    public RouteParaOption startPoint(LatLng startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public RouteParaOption endPoint(LatLng endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public RouteParaOption busStrategyType(EBusStrategyType type) {
        busStrategyType = type;
        return this;
    }
}
