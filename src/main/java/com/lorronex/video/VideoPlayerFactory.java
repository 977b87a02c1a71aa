/*
 * Keeps one shared instance that sets up GSY players for list and detail pages and passes page
 * lifecycle on to GSYVideoManager. The two init methods only configure the player handed in and
 * never start playback. onResume, onPause and release act on the manager's global state, not on a
 * player given here, so they reach whichever video the manager currently holds.
 */
package com.lorronex.video;

import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放器：列表与详情共用一个正在播放的播放器，随页面暂停、恢复、释放
 */
public class VideoPlayerFactory {

    private static final VideoPlayerFactory INSTANCE = new VideoPlayerFactory();

    private VideoPlayerFactory() {
    }

    public static VideoPlayerFactory getInstance() {
        return INSTANCE;
    }

    /**
     * 列表内播放器：设置视频地址，点击开始按钮后播放
     */
    public void initListVideoPlayer(Context context, String url, StandardGSYVideoPlayer player) {
        // List players always cache while playing and get an empty title.
        player.setUp(url, true, "");
    }

    /**
     * 详情页播放器：设置视频地址与回调，全屏按钮进入全屏（已全屏时退出全屏），返回播放器以开始播放
     */
    public StandardGSYVideoPlayer initDetailVideoPlayer(Context context, StandardGSYVideoPlayer player, String title, String url,
                                                        boolean cacheWithPlay, View.OnClickListener fullscreenClick, GSYSampleCallBack callBack) {
        player.setUp(url, cacheWithPlay, title);
        player.setVideoAllCallBack(callBack);
        // This replaces the button's click handler: when already fullscreen the player leaves
        // fullscreen itself, otherwise the caller's listener decides how fullscreen is entered.
        player.getFullscreenButton().setOnClickListener(v -> {
            if (player.isIfCurrentIsFullscreen()) {
                player.backFromFull(context);
            } else {
                fullscreenClick.onClick(v);
            }
        });
        // The same player object is returned, already set up, for the caller to start.
        return player;
    }

    public void onResume() {
        GSYVideoManager.onResume(true);
    }

    public void onPause() {
        GSYVideoManager.onPause();
    }

    public void release() {
        GSYVideoManager.releaseAllVideos();
    }
}
