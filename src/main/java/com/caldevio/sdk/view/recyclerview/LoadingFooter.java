/*
 * Footer built in code as a centred horizontal row holding a spinner and a text. setState shows
 * the spinner with the loading text for state 0 and the no-more text alone otherwise, and it dims
 * the whole footer to 60% opacity for state 1 only. setShowBottom hides or shows the text.
 */
package com.caldevio.sdk.view.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevio.sdk.R;

/**
 * Load-more footer: state 0 shows a spinner (loading), 1 and 2 say there is no more (1 over a
 * mask, 2 plain). Without its bottom part, only the spinner row shows.
 */
public class LoadingFooter extends LinearLayout {
    private final ProgressBar progress;
    private final TextView text;
    private int state = 0;

    public LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // This is 12 dp in pixels, used for the padding and, doubled, for the spinner's square: at
        // density 2 that gives 24 px of padding and a 48 px spinner.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progress = new ProgressBar(context);
        text = new TextView(context);
        addView(progress, new LayoutParams(padding * 2, padding * 2));
        addView(text);
        setState(0);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        progress.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        text.setText(state == 0 ? R.string.recycler_loading : R.string.recycler_no_more);
        setAlpha(state == 1 ? 0.6f : 1f);
    }

    public void setShowBottom(boolean showBottom) {
        text.setVisibility(showBottom ? View.VISIBLE : View.GONE);
    }
}
