package com.lorronex.video;

import android.content.Context;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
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
        player.setUp(url, true, "");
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
