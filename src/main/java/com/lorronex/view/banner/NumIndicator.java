/*
 * Draws a banner page counter as an outlined rounded box holding the one-based current page and
 * "/total". The constructor fixes the text style and the box size in dp, onMeasure sizes the view
 * to that box, and onDraw paints it. Both skip their work when the banner has one page or none,
 * which leaves the base class's measurement and drawing in place.
 */
package com.lorronex.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.lorronex.common.utils.Utils;
import com.youth.banner.indicator.BaseIndicator;

public class NumIndicator  extends BaseIndicator{
    /**
     * Box width, height and corner radius in pixels, converted from dp once in the constructor.
     */
    private int width;
    private int height;
    private int radius;

    public NumIndicator(Context context ) {
        this(context,null);
    }

    public NumIndicator(Context context,  AttributeSet attrs) {
        this(context,attrs,0);
    }

    public NumIndicator(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(Utils.dp2px(getContext(),13));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = Utils.dp2px(getContext(),40);
        height = Utils.dp2px(getContext(),20);
        radius = Utils.dp2px(getContext(),20);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        // With one page or none the counter is hidden, so the size measured by the base class is
        // kept.
        if (indicatorSize <= 1) {
            return;
        }
       setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        RectF rectF = new RectF(0,0,width,height);
        mPaint.setColor(Color.parseColor("#AAAAAA"));
        // The outline is drawn with a thin stroke first, and the style is switched to fill before
        // the text so the digits are solid.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.dp2px(getContext(),0.7f));
        canvas.drawRoundRect(rectF,radius,radius,mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        float f[] = new float[String.valueOf(config.getCurrentPosition() + 1).length()];
        // The position is zero based, so add one for display. The array holds one width per
        // character; only the first character's width is used.
        mPaint.getTextWidths(String.valueOf(config.getCurrentPosition() + 1), f);
        mPaint.setColor(Color.parseColor("#006EEA"));
        // Text is center aligned, so each x is the middle of its string. The number is centered
        // one first-digit width left of the box middle, and "/total" half a digit width right of
        // it. With a 120px box and a 16px digit they sit at 44 and 68. The baseline is at 70% of
        // the height, 14dp of 20dp.
        canvas.drawText(String.valueOf(config.getCurrentPosition() + 1),width/2-f[0],(float) (height*0.7),mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawText("/"+indicatorSize,width/2+f[0]/2,(float) (height*0.7),mPaint);
    }
}
