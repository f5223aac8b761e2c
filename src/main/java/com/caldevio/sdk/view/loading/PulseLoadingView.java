/*
 * A three-dot loading indicator whose outer dots shrink while the middle dot grows, and back, in a
 * loop. centerAndAnimate sets running and resetAlignment clears it; startPulse starts the animator
 * only while running is set, so visibility and window callbacks can stop the pulse at any time but
 * restart it only after centerAndAnimate. When the animator ends, all three dots are set to half
 * height.
 */
package com.caldevio.sdk.view.loading;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.log.Logger;

public class PulseLoadingView extends LinearLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    private final String logTag = getClass().getSimpleName();
    private View topDot;
    private View middleDot;
    private View bottomDot;
    private ValueAnimator pulseAnimator;
    private boolean running;

    public PulseLoadingView(Context context) {
        this(context, null);
    }

    public PulseLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, LayoutRes.view_pulse_loading, this);

        topDot = findViewById(IdRes.pulse_dot_top);
        middleDot = findViewById(IdRes.pulse_dot_middle);
        bottomDot = findViewById(IdRes.pulse_dot_bottom);

        // With reverse repeat the value runs 0 to 100 and back, taking 350 ms each way.
        pulseAnimator = ValueAnimator.ofInt(0, 100);
        pulseAnimator.addUpdateListener(this);
        pulseAnimator.addListener(this);
        pulseAnimator.setDuration(350);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setInterpolator(new LinearInterpolator());
    }

    /**
     * Start pulse animating.
     */
    private void startPulse() {
        // running stays false until centerAndAnimate, so the short circuit keeps this from
        // reaching the animator during construction or before the pulse is requested.
        if (running && !pulseAnimator.isStarted()) {
            pulseAnimator.start();
        }
    }

    /**
     * Stop pulse animating.
     */
    private void stopPulse() {
        if (pulseAnimator != null && pulseAnimator.isStarted()) {
            // end() finishes the animator and fires onAnimationEnd, which resets the dot scales.
            pulseAnimator.end();
        }
    }

    /**
     * 居中展示并在均匀进行点的渐变循环动画
     */
    public void centerAndAnimate() {
        // Set before startPulse, which checks it.
        running = true;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topDot.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        topDot.setLayoutParams(layoutParams);
        layoutParams = (LayoutParams) bottomDot.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        bottomDot.setLayoutParams(layoutParams);
        startPulse();
    }

    /**
     * 展示为3个点并停止动画
     */
    public void resetAlignment() {
        // Cleared first, so later visibility callbacks cannot restart the pulse.
        running = false;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topDot.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        topDot.setLayoutParams(layoutParams);
        layoutParams = (LayoutParams) bottomDot.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        bottomDot.setLayoutParams(layoutParams);
        stopPulse();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Logger.debug(logTag, "onAnimationStart");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Posted, so it runs after the current call returns and its half-height scales are the
        // last ones applied.
        post(new Runnable() {
            @Override
            public void run() {
                middleDot.setScaleY(0.5f);
                topDot.setScaleY(0.5f);
                bottomDot.setScaleY(0.5f);
                Logger.debug(logTag, "onAnimationStart");
            }
        });
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Logger.debug(logTag, "onAnimationStart");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Logger.debug(logTag, "onAnimationRepeat");
    }

    @Override
    public void onAnimationUpdate(ValueAnimator a) {
        // Example: a value of 0 gives 1.0 for the outer dots and 0.2 for the middle, 50 gives 0.6
        // for all three, and 100 gives 0.2 outer and 1.0 middle.
        final float val = 1 - ((float) ((int) a.getAnimatedValue())) / 100f * 0.8f;

        topDot.setScaleY(val);
        bottomDot.setScaleY(val);
        middleDot.setScaleY(1.2f - val);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        stopPulse();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Each child is measured again with this view's own specs, so its size follows those
            // specs rather than its layout params.
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be an ancestor; if any of them hides, the pulse stops, but it restarts
        // here only when this view itself becomes visible.
        if (visibility != VISIBLE) {
            stopPulse();
        } else if (changedView == this) {
            startPulse();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Starts only when both the window and this view are visible.
        if (visibility == VISIBLE && getVisibility() == VISIBLE) {
            startPulse();
        } else {
            stopPulse();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // super.setVisibility can also reach onVisibilityChanged, so start or stop may run twice;
        // the checks in both methods make the repeat harmless.
        super.setVisibility(visibility);

        if (visibility != VISIBLE) {
            stopPulse();
        } else {
            startPulse();
        }
    }
}
