package com.lorronex.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that, each time it is selected, pauses, scrolls sideways until its end is in
 * view, pauses again and then tells its listener that the run is complete. A text that fits only
 * pauses. Deselecting stops the run and shows the start of the text again.
 */
public class MarqueeTextView extends AppCompatTextView {
    private static final long PAUSE_MILLIS = 1500;
    private static final float SPEED_DP_PER_SECOND = 40;

    private OnMarqueeCompleteListener mListener;
    private ValueAnimator mAnimator;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(null);
    }

    public void setOnMarqueeCompleteListener(OnMarqueeCompleteListener listener) {
        mListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        ValueAnimator running = mAnimator;
        // Cleared first, so the cancelled run does not report completion.
        mAnimator = null;
        if (running != null) {
            running.cancel();
        }
        scrollTo(0, 0);
        if (selected) {
            // Posted so that the width is known.
            post(this::startRun);
        }
    }

    private void startRun() {
        if (!isSelected() || mAnimator != null) {
            return;
        }
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        final float distance = Math.max(0, getPaint().measureText(getText().toString()) - width);
        final float pixelsPerMilli = SPEED_DP_PER_SECOND * getResources().getDisplayMetrics().density / 1000;
        long scrollMillis = (long) (distance / pixelsPerMilli);
        final ValueAnimator animator = ValueAnimator.ofFloat(0, scrollMillis + PAUSE_MILLIS);
        animator.setDuration(scrollMillis + PAUSE_MILLIS);
        animator.setStartDelay(PAUSE_MILLIS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> scrollTo((int) Math.min(distance, (float) a.getAnimatedValue() * pixelsPerMilli), 0));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (mAnimator == animator) {
                    mAnimator = null;
                    if (mListener != null) {
                        mListener.onMarqueeComplete();
                    }
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    public interface OnMarqueeCompleteListener {
        void onMarqueeComplete();
    }
}
