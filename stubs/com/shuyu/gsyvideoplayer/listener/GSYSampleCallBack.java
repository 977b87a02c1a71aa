// Stand-in for GSYVideoPlayer's GSYSampleCallBack (com.shuyu.gsyvideoplayer), which no registry
// serves: what a player tells its page, here that it left full screen.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
