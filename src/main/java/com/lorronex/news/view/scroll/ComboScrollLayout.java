/*
 * Adds no behaviour of its own: its only constructor is the two-argument one used by XML
 * inflation, and children lay out as in a FrameLayout.
 */
package com.lorronex.news.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 二级栏目页的内容容器，内含可横向滑动的分页
 */
public class ComboScrollLayout extends FrameLayout {

    public ComboScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
