// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
// registry serves. A video player is a device part: this view decodes nothing. It keeps the source,
// tracks its state (normal, playing, paused, released) and the playing position by
// the clock, and is the player GSYVideoManager pauses, resumes and releases while it plays.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private String mUrl;
    private int mState = CURRENT_STATE_NORMAL;
    private long mPlayedMillis;
    private long mStartedAt;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new source resets the player; false when there is no source.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        return url != null && !url.isEmpty();
    }

    /**
     * Plays the source from the start; a player without a source stays as it is.
     */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            return;
        }
        GSYVideoManager.setCurrent(this);
        mPlayedMillis = 0;
        mStartedAt = SystemClock.uptimeMillis();
        setState(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mState == CURRENT_STATE_PLAYING) {
            mPlayedMillis = getCurrentPositionWhenPlaying();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mState == CURRENT_STATE_PAUSE) {
            mStartedAt = SystemClock.uptimeMillis();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        mPlayedMillis = 0;
        if (GSYVideoManager.getCurrent() == this) {
            GSYVideoManager.setCurrent(null);
        }
        setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mState;
    }

    /**
     * Milliseconds played: the time spent playing since the start, less the pauses.
     */
    public long getCurrentPositionWhenPlaying() {
        return mState == CURRENT_STATE_PLAYING ? mPlayedMillis + SystemClock.uptimeMillis() - mStartedAt : mPlayedMillis;
    }

    private void setState(int state) {
        mState = state;
        onStateChanged(state);
    }

    /**
     * Called after each change of state, for a subclass to show it.
     */
    protected void onStateChanged(int state) {
    }
}
