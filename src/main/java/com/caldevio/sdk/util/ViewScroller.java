/*
 * Animates a view's scrollX or scrollY property to a target with ObjectAnimator. A null view is
 * ignored.
 */
package com.caldevio.sdk.util;

import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewScroller {
    private ViewScroller() {
    }

    /** Animates the view's own scroll position (scrollY, or scrollX when not vertical) to the target. */
    public static void smoothScrollTo(View view, int durationMs, int target, boolean vertical) {
        if (view == null) return;
        // With one value, ObjectAnimator reads the current scroll offset as the start and calls
        // the matching setter each frame.
        ObjectAnimator.ofInt(view, vertical ? "scrollY" : "scrollX", target).setDuration(durationMs).start();
    }
}
