/*
 * Shows a three-bar loading indicator. One ValueAnimator scales the outer bars and the centre bar
 * in opposite phases. The animation starts or stops as this view's visibility, its window's
 * visibility or its attachment changes. The bar color comes from an attribute or a default color
 * resource.
 */
package com.caldevio.sdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldevio.sdk.ColorRes;
import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;
import com.caldevio.sdk.StyleableAttrs;

public class STLoadingView extends FrameLayout {

    View leftBar;
    View centerBar;
    View rightBar;

    private ValueAnimator animator;

    public STLoadingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public STLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttributes(context, attrs);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.stLoadingView, this, true);
        leftBar = findViewById(IdRes.loadingLeftBar);
        centerBar = findViewById(IdRes.loadingCenterBar);
        rightBar = findViewById(IdRes.loadingRightBar);
        initAnimator();

    }

    private void initAnimator() {
        animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Maps 0..100 to an outer scale from 1.0 down to 0.2 and a centre scale of 1.2
                // minus that. At 50, for example, the outer scale is 1 - 0.5 * 0.8 = 0.6 and the
                // centre scale is also 0.6.
                float value = 1.0f - ((int) animation.getAnimatedValue()) / 100f * 0.8f;
                leftBar.setScaleY(value);
                rightBar.setScaleY(value);
                centerBar.setScaleY(1.2f - value);
            }
        });
        animator.setDuration(350);
        // With infinite repeats in REVERSE mode, each 350 ms pass plays forward and then backward,
        // so the bars pulse continuously.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.STLoadingView);
        // Uses the color attribute, falling back to loadingColor; the one-argument constructor
        // skips this step, so there the bars keep the colors set in the layout.
        int color = typedArray.getColor(StyleableAttrs.STLoadingView_STLoadingColor, getResources().getColor(ColorRes.loadingColor));
        setColor(color);

        typedArray.recycle();

    }

    public void startAnimation() {
        if (animator != null) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            // end() stops the animator; a later start() runs it again from the beginning.
            animator.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }


    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hiding this view or any ancestor stops the animation, but only this view's own change to
        // VISIBLE restarts it, since an ancestor becoming visible doesn't make this view visible.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else if (changedView == this) {
            startAnimation();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Also checks this view's own visibility, so a hidden indicator doesn't start when its
        // window is shown.
        if (visibility != VISIBLE || getVisibility() != VISIBLE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    public void setColor(int color) {
        leftBar.setBackgroundColor(color);
        centerBar.setBackgroundColor(color);
        rightBar.setBackgroundColor(color);
    }

    @Override
    public void setVisibility(int visibility) {
        // Starts or stops directly on top of the onVisibilityChanged callback that
        // super.setVisibility triggers.
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }
}
