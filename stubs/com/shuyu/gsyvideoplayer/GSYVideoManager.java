// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
// serves: it keeps the one player that plays, and pauses, resumes or releases it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer sCurrent;

    /**
     * The player that starts now; the one that played before is released.
     */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer before = sCurrent;
        sCurrent = player;
        if (before != null && player != null && before != player) {
            before.release();
        }
    }

    public static StandardGSYVideoPlayer getCurrent() {
        return sCurrent;
    }

    public static void onPause() {
        if (sCurrent != null) {
            sCurrent.onVideoPause();
        }
    }

    /**
     * The position is kept while paused, so playing goes on from there either way.
     */
    public static void onResume(boolean seek) {
        if (sCurrent != null) {
            sCurrent.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (sCurrent != null) {
            StandardGSYVideoPlayer player = sCurrent;
            sCurrent = null;
            player.release();
        }
    }
}
