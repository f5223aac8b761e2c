/*
 * A FrameLayout that inflates three bars and animates their vertical scale with one repeating
 * animator: the outer bars shrink while the middle one grows, then the motion reverses. The
 * animation runs only while the view is shown, and setVisibility, onVisibilityChanged,
 * onWindowVisibilityChanged and detach each start or stop it. Only the two-argument constructor
 * reads the bar color from attributes. The one-argument form, used by ContentContainer, keeps the
 * colors from the layout.
 */
package com.qm.ludo.view.content;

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

import app.info.LayoutIds;
import app.info.StringRes2;
import app.info.Styleable;
import app.info.ViewIds;

/**
 * Shows a loading progress as three bars whose heights animate.
 */
public class STLoadingView extends FrameLayout {

    View leftBar;

    View middleBar;

    View rightBar;

    private ValueAnimator animator;

    public STLoadingView(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(getContext()).inflate(LayoutIds.loading, this, true);
        leftBar = findViewById(ViewIds.loadingLeftBar);
        middleBar = findViewById(ViewIds.loadingMiddleBar);
        rightBar = findViewById(ViewIds.loadingRightBar);
        setupAnimator();
    }

    private void setupAnimator(){
        // Integer ticks from 0 to 100, which the listener divides by 100 to get a fraction.
        animator = ValueAnimator.ofInt(0, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animationValue = (int) animation.getAnimatedValue() / 100f;
                // eased runs from 1 down to 0.2, and the middle bar gets 1.2 - eased, running from
                // 0.2 up to 1; at fraction 0.5 all three bars sit at 0.6.
                float eased = 1f - (0.8f * animationValue);

                leftBar.setScaleY(eased);

                middleBar.setScaleY(1.2f - eased);

                // Right bar
                rightBar.setScaleY(eased);
            }
        });
        animator.setDuration(350);
        // With infinite REVERSE repeats, each 350 ms pass plays forward and then backward, so the
        // bars swing back and forth without a jump.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new LinearInterpolator());
    }

    private void applyAttributes(Context context, AttributeSet attrs) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.styleableThird);

        // Falls back to a color resource when the attribute is missing; getColor(int) on Resources
        // is the older form that takes no theme.
        int tintColor = attributes.getColor(Styleable.indexEighth, getResources().getColor(StringRes2.titleRes));
        setColor(tintColor);

        attributes.recycle();
    }

    public void startAnimation() {
        if (animator != null) {
            animator.start();
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            // end() rather than cancel() moves the animator to an end value, so the bars stop at a
            // fixed scale instead of mid-swing.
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
        if (visibility != View.VISIBLE) {
            stopAnimation();
        } else {
            // Ensures we don't trigger the animation when just any view becomes
            // visible.
            if (changedView == this) {
                startAnimation();
            }
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Starts only when both the window and this view are visible; any other combination stops
        // the animator.
        if (visibility == View.VISIBLE && getVisibility() == View.VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    /**
     * Method that changes the color of all loading bars.
     *
     * @param color The color to tint the bars to.
     */
    public void setColor(int color) {
        leftBar.setBackgroundColor(color);
        middleBar.setBackgroundColor(color);
        rightBar.setBackgroundColor(color);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Overrides the public setter, so toggling visibility from ContentContainer also drives
        // the animation.
        if (visibility != View.VISIBLE) {
            stopAnimation();
        } else {
            startAnimation();
        }
    }

    public STLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(context, attrs);
    }
}
