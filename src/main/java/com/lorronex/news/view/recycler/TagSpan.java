/*
 * Draws a drawable in place of the text it marks, sized to the font's line height while keeping
 * the drawable's aspect ratio. getSize and draw both use width(), so the space reserved matches
 * the bounds drawn.
 */
package com.lorronex.news.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 标题前的标签图：以文字行高绘制图片，替换被标记的占位文字
 */
public class TagSpan extends ReplacementSpan {
    private final Drawable mDrawable;

    public TagSpan(Context context, int drawableRes) {
        mDrawable = ContextCompat.getDrawable(context, drawableRes);
    }

    private int width(Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int height = fm.descent - fm.ascent;
        int w = mDrawable.getIntrinsicWidth();
        int h = mDrawable.getIntrinsicHeight();
        // A 40×20 drawable on a 30px line gives 30 × 40 / 20 = 60px; without an intrinsic size it
        // takes twice the height.
        return w > 0 && h > 0 ? height * w / h : height * 2;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line keeps the text's own height.
        return width(paint);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so the drawable spans from above the baseline
        // down to descent.
        mDrawable.setBounds((int) x, y + fm.ascent, (int) x + width(paint), y + fm.descent);
        mDrawable.draw(canvas);
    }
}
