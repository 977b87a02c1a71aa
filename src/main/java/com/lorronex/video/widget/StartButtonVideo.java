/*
 * A GSY standard player with a thumbnail and a text start button laid over it, both built in code.
 * The single button cycles playback: pause while playing, resume while paused, and a fresh start
 * in any other state. onStateChanged keeps the button label and the thumbnail's visibility in step
 * with the player's state.
 */
package com.lorronex.video.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorronex.common.utils.ImageLoadUtile;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面与开始按钮的播放器：点击按钮开始或暂停，播放时隐藏封面
 */
public class StartButtonVideo extends StandardGSYVideoPlayer {
    private final ImageView mThumb;
    private final TextView mStartButton;

    public StartButtonVideo(Context context) {
        this(context, null);
    }

    public StartButtonVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added before the button, so the button is drawn above the thumbnail.
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mStartButton = new TextView(context);
        mStartButton.setTextColor(Color.WHITE);
        mStartButton.setBackgroundColor(0x99000000);
        mStartButton.setPadding(32, 16, 32, 16);
        // Centred over the player and only as large as its label plus padding.
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mStartButton.setOnClickListener(v -> {
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (getCurrentState() == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        // Called directly once both views exist, so the label reads 播放 and the thumbnail shows
        // before any state change arrives.
        onStateChanged(CURRENT_STATE_NORMAL);
    }

    /**
     * 封面图，加载中与失败时显示 placeholder
     */
    public void setThumbImage(String url, int placeholder) {
        ImageLoadUtile.display(mThumb, url, placeholder);
    }

    @Override
    protected void onStateChanged(int state) {
        // Every state except playing, pause and error included, shows 播放.
        mStartButton.setText(state == CURRENT_STATE_PLAYING ? "暂停" : "播放");
        // Only the normal state shows the thumbnail; once playback has begun it stays hidden.
        mThumb.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
    }
}
