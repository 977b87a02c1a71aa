package com.lorronex.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page dots for a MagicIndicator: one circle per page in a centred row, the selected page's at
 * the largest radius in the selected colour, the others at the smallest radius in the normal
 * colour. While a page is dragged, size and colour pass between the two dots.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private int mCircleCount;
    private int mMinRadius;
    private int mMaxRadius;
    private int mCircleSpacing;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    /** The selected page plus the share of the drag towards the next one. */
    private float mPosition;

    public ScaleCircleNavigator(Context context) {
        super(context);
    }

    public void setCircleCount(int circleCount) {
        mCircleCount = circleCount;
        requestLayout();
    }

    public void setMinRadius(int minRadius) {
        mMinRadius = minRadius;
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        mMaxRadius = maxRadius;
        requestLayout();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }

    private int rowWidth() {
        return mCircleCount * 2 * mMaxRadius + Math.max(0, mCircleCount - 1) * mCircleSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(rowWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(2 * mMaxRadius + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = (getWidth() - rowWidth()) / 2f + mMaxRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float selectedShare = Math.max(0, 1 - Math.abs(i - mPosition));
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(selectedShare, mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(x, y, mMinRadius + (mMaxRadius - mMinRadius) * selectedShare, mPaint);
            x += 2 * mMaxRadius + mCircleSpacing;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position + positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
