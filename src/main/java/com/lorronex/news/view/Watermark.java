/*
 * Tiles faint text, turned −30 degrees, over an activity: show adds a full-size MarkView on top of
 * the content frame, and MarkView repeats the text on a grid in onDraw. Each call to show adds one
 * more layer.
 */
package com.lorronex.news.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 水印：在页面上平铺斜向的文字（加密稿件显示当前用户 id），不拦截触摸
 */
public class Watermark {
    private static final Watermark INSTANCE = new Watermark();

    public static Watermark getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String text) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // -1 is MATCH_PARENT for both sides; added last, the view draws above every existing
        // child.
        content.addView(new MarkView(activity, text), new FrameLayout.LayoutParams(-1, -1));
    }

    private static class MarkView extends View {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MarkView(Context context, String text) {
            super(context);
            this.text = text == null ? "" : text;
            // Alpha 40 of 255 is about 16% opaque black.
            paint.setColor(Color.argb(40, 0, 0, 0));
            paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
            setClickable(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The grid step is eight text sizes: 14sp at scaledDensity 3 gives 42px text and a
            // 336px step.
            float step = paint.getTextSize() * 8;
            canvas.save();
            canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
            // The loops span from minus one size to twice the size so the rotated grid still
            // reaches the corners.
            for (float y = -getHeight(); y < getHeight() * 2; y += step) {
                for (float x = -getWidth(); x < getWidth() * 2; x += step) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }
    }
}
