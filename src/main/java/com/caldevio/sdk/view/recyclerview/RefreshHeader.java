/*
 * Pull-to-refresh header driven from outside. onMove grows or shrinks its visible height by each
 * finger delta, releaseAction ends the pull, and refresh and refreshComplete enter and leave state
 * 2. The height is written into the layout params, so the view is exactly as tall as the pull. The
 * text shows loading while refreshing and the release string in every other state.
 */
package com.caldevio.sdk.view.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caldevio.sdk.R;

/**
 * Pull-to-refresh header. It grows with the pull; past its threshold a release starts a refresh.
 * States: 0 idle, 1 pulled far enough (release to refresh), 2 refreshing, 3 done.
 */
public class RefreshHeader extends FrameLayout {
    private final TextView text;
    private final int threshold;
    private int height = 0;
    private int state = 0;

    public RefreshHeader(Context context) {
        super(context);
        // This is 56 dp in pixels; at density 3 that is 168 px, which is both the pull needed for
        // state 1 and the height held while refreshing.
        threshold = (int) (56 * context.getResources().getDisplayMetrics().density);
        text = new TextView(context);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibleHeight(0);
    }

    public int getState() {
        return state;
    }

    /** Shows the header as refreshing, as if the user had pulled it. */
    public void refresh() {
        setState(2);
        setVisibleHeight(threshold);
    }

    public void onMove(float delta) {
        // Moves are ignored while refreshing, and an upward move on a collapsed header changes
        // nothing.
        if (state == 2 || (height == 0 && delta <= 0)) {
            return;
        }
        setVisibleHeight(Math.max(0, height + (int) delta));
        setState(height >= threshold ? 1 : 0);
    }

    /** The finger left: true when that starts a refresh. */
    public boolean releaseAction() {
        boolean refreshing = state == 1;
        if (refreshing) {
            refresh();
        } else if (state != 2) {
            setVisibleHeight(0);
            setState(0);
        }
        return refreshing;
    }

    /** The refresh finished: collapses the header and returns to idle. */
    public void refreshComplete() {
        setState(3);
        setVisibleHeight(0);
        setState(0);
    }

    private void setState(int state) {
        this.state = state;
        text.setText(state == 2 ? R.string.recycler_loading : R.string.recycler_release);
    }

    private void setVisibleHeight(int height) {
        this.height = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, as in the constructor, the height is kept only as a minimum
        // height.
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        } else {
            setMinimumHeight(height);
        }
    }
}
