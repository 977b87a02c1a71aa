// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer), which no registry serves:
// how every player fits its video (0 the default, 4 filling the view).
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sShowType;

    public static void setShowType(int type) {
        sShowType = type;
    }
}
