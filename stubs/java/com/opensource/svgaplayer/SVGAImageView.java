package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Stand-in for the SVGA player's view: it runs the set movie's frames at its frame rate for the
 * asked number of loops (0 = endless) and reports steps, repeats and the end to its callback.
 */
public class SVGAImageView extends ImageView {
    private int loops = 0;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Only loopCount is read; the real view also reads attributes such as source, autoPlay
            // and clearsAfterStop.
            if ("loopCount".equals(attrs.getAttributeName(i))) {
                loops = attrs.getAttributeIntValue(i, 0);
            }
        }
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        stepToFrame(0, true);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        stopAnimation(false);
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable svga = (SVGADrawable) drawable;
        svga.cleared = false;
        SVGAVideoEntity video = svga.getVideoItem();
        int start = Math.max(0, Math.min(frame, video.frames - 1));
        svga.setCurrentFrame(start);
        if (!andPlay) {
            return;
        }
        ValueAnimator run = ValueAnimator.ofInt(start, video.frames - 1);
        run.setInterpolator(new LinearInterpolator());
        // Follows the system animator duration scale; the real view divides that scale out, so its
        // playback speed ignores the setting.
        run.setDuration((video.frames - start) * 1000L / video.fps);
        run.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        run.addUpdateListener(a -> {
            int current = (int) a.getAnimatedValue();
            svga.setCurrentFrame(current);
            if (callback != null) {
                callback.onStep(current, (current + 1) / (double) video.frames);
            }
        });
        run.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator a) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator a) {
                animator = null;
                svga.cleared = clearsAfterStop;
                invalidate();
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = run;
        // Nothing here stops the run when the view leaves the window; the real view stops it on
        // detach.
        run.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        if (animator != null) {
            ValueAnimator run = animator;
            animator = null;
            run.removeAllListeners();
            run.removeAllUpdateListeners();
            run.cancel();
        }
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).cleared = clear;
            invalidate();
        }
    }
}
