/*
 * A GSY standard player with its own layout inflated on top: a cover image, a title that can take
 * clicks, and a description text. The cover is visible only in the normal (not yet started) state,
 * which the onStateChanged override switches on every state change. The three views are looked up
 * once in the constructor and kept in final fields.
 */
package com.lorronex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.news.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 短视频整屏播放器：封面（播放时隐藏）、标题、描述与评论输入栏
 */
public class SampleCoverVideoFull extends StandardGSYVideoPlayer {
    private final ImageView mCover;
    private final TextView mTitle;
    private final TextView mContent;

    public SampleCoverVideoFull(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this player and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.video_sample_cover, this, true);
        mCover = findViewById(R.id.cover);
        mTitle = findViewById(R.id.tv_video_title);
        mContent = findViewById(R.id.tv_video_content);
    }

    /**
     * 封面图；placeholder 为 0 时不显示占位图，centerCrop 为 false 时完整显示
     */
    public void loadCoverImage(String url, int placeholder, boolean centerCrop) {
        // The scale type is set before loading, so the loaded image is shown with the chosen fit.
        mCover.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        ImageLoadUtile.display(mCover, url, placeholder);
    }

    public void setRealTitle(String title, View.OnClickListener listener) {
        mTitle.setText(title);
        mTitle.setOnClickListener(listener);
    }

    public void setContextText(String text) {
        mContent.setText(text);
    }

    @Override
    protected void onStateChanged(int state) {
        // The check covers a call that arrives before the constructor has assigned mCover, such as
        // one made during the super constructor.
        if (mCover != null) {
            // Normal shows the cover; every other state, playing or paused included, hides it.
            mCover.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        }
    }
}
