// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
// registry serves. A video player is a device part: this view decodes nothing and shows a black
// surface, as a device's player does before its first frame. It keeps the source,
// tracks its state (normal, playing, paused, released) and the playing position by
// the clock, and is the player GSYVideoManager pauses, resumes and releases while it plays.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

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
        setBackgroundColor(Color.BLACK);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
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

    private TextView mTitle;
    private TextView mBack;
    private TextView mFullscreenButton;
    private TextView mStart;
    private ViewGroup.LayoutParams mNormalSize;
    private boolean mLockLand;
    private boolean mFullscreen;
    private GSYSampleCallBack mCallBack;

    /**
     * The video's own size; a player that decodes nothing knows none.
     */
    public int getCurrentVideoWidth() {
        return 0;
    }

    public int getCurrentVideoHeight() {
        return 0;
    }

    /**
     * Whether full screen turns the page to landscape.
     */
    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Fills the page's window with the player, in landscape when the land is locked.
     */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        resize(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mLockLand && context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mFullscreen = true;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mFullscreen;
    }

    /**
     * Leaves full screen and tells the callback.
     */
    public void backFromFull(Context context) {
        mFullscreen = false;
        hideSmallVideo();
        if (mLockLand && context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mCallBack != null) {
            mCallBack.onQuitFullscreen(mUrl);
        }
    }

    /**
     * Shrinks the player to a window of the given size; hideSmallVideo gives it its size back.
     */
    public void showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        resize(new ViewGroup.LayoutParams(size.x, size.y));
    }

    public void hideSmallVideo() {
        if (mNormalSize != null) {
            setLayoutParams(mNormalSize);
            mNormalSize = null;
        }
    }

    private void resize(ViewGroup.LayoutParams size) {
        if (mNormalSize == null) {
            mNormalSize = getLayoutParams();
        }
        setLayoutParams(size);
    }

    public TextView getTitleTextView() {
        return mTitle = control(mTitle, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    public View getBackButton() {
        return mBack = control(mBack, "返回", Gravity.TOP | Gravity.START);
    }

    public View getFullscreenButton() {
        return mFullscreenButton = control(mFullscreenButton, "全屏", Gravity.BOTTOM | Gravity.END);
    }

    public View getStartButton() {
        return mStart = control(mStart, "播放", Gravity.CENTER);
    }

    /**
     * A control of the player, made on first use: a word over the video.
     */
    private TextView control(TextView view, String text, int gravity) {
        if (view == null) {
            view = new TextView(getContext());
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setPadding(24, 12, 24, 12);
            addView(view, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        return view;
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
