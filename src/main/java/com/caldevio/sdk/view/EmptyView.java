/*
 * Shows a scrollable placeholder for an empty state. It inflates a fixed layout into itself and
 * keeps references to a message, an icon, a feedback text and a background view, and the public
 * setters change those views directly. The feedback text becomes visible only once a non-empty
 * message is set.
 */
package com.caldevio.sdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.widget.NestedScrollView;

import com.caldevio.sdk.IdRes;
import com.caldevio.sdk.LayoutRes;

public class EmptyView extends NestedScrollView {

    private TextView messageView;
    private ImageView iconView;
    private TextView feedbackView;
    private View backgroundView;


    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {

        // Stretches the single inflated child to the viewport height, so the background fills the
        // whole view even when the content is short.
        setFillViewport(true);
        // Inflating with attachToRoot true makes the layout this scroll view's child, which the
        // findViewById calls below need.
        LayoutInflater.from(getContext()).inflate(LayoutRes.emptyView, this, true);
        messageView = findViewById(IdRes.emptyMessage);
        iconView = findViewById(IdRes.emptyIcon);
        feedbackView = findViewById(IdRes.emptyFeedback);
        backgroundView = findViewById(IdRes.emptyBackground);
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }

    public void setDrawable(int resId) {
        iconView.setImageResource(resId);
    }


    public void setEmptyBackground(@ColorInt int color) {
        backgroundView.setBackgroundColor(color);
    }

    public void setFeedBackMsg(String msg) {
        // Null or empty text is ignored, so the feedback view keeps its earlier text and
        // visibility; nothing here hides it again.
        if (!TextUtils.isEmpty(msg)) {
            feedbackView.setText(msg);
            feedbackView.setVisibility(View.VISIBLE);
        }
    }


    public void setFeedBackListener(OnClickListener listener) {
        feedbackView.setOnClickListener(listener);
    }


    /**
     * Colors the inner background view instead of the scroll view itself, so this has the same
     * effect as setEmptyBackground.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundView.setBackgroundColor(color);
    }



}
