/*
 * The same player as SampleCoverVideoFull, with the comment input row hidden after the inherited
 * constructor has inflated it.
 */
package com.lorronex.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorronex.news.R;

/**
 * 横屏短视频的播放器：整屏播放器的封面、标题与描述，评论输入在整屏播放器的位置
 */
public class SampleCoverVideoSmall extends SampleCoverVideoFull {
    public SampleCoverVideoSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        findViewById(R.id.ll_input).setVisibility(GONE);
    }
}
