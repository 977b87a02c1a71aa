/*
 * Stand-in for the Baidu map SDK's BaiduMapRoutePlan (com.baidu.mapapi.utils.route, not served by any
 * registry): hands a transit route to the map app with a view intent of its direction address; the
 * map app is not part of this program.
 */
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapRoutePlan {
    private BaiduMapRoutePlan() {
    }

    public static boolean openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        if (option.startPoint == null || option.endPoint == null) {
            throw new IllegalArgumentException("a route needs its start and end points");
        }
        Uri route = Uri.parse("baidumap://map/direction?origin=" + option.startPoint + "&destination="
                + option.endPoint + "&mode=transit");
        context.startActivity(new Intent(Intent.ACTION_VIEW, route).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }

    /** Ends the hand-off; the stand-in keeps nothing to release. */
    public static void finish(Context context) {
    }
}
