/*
 * A scrollable empty-state view that inflates its own layout into itself and offers setters for
 * its message, icon, background and an optional feedback link. setFillViewport(true) stretches the
 * inflated content to at least the visible height.
 */
package com.qm.ludo.view.content;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.widget.NestedScrollView;

import app.info.LayoutIds;
import app.info.ViewIds;

public class EmptyView extends NestedScrollView {

    private TextView messageView;
    private TextView feedbackView;
    private ImageView iconView;
    private View backgroundView;

    public EmptyView(Context context) {
        this(context, null);
    }

    private void initViews(){
        setFillViewport(true);
        LayoutInflater.from(getContext()).inflate(LayoutIds.empty, this, true);
        messageView = findViewById(ViewIds.emptyMessage);
        iconView = findViewById(ViewIds.emptyIcon);
        feedbackView = findViewById(ViewIds.emptyFeedback);
        backgroundView = findViewById(ViewIds.emptyBackground);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundView.setBackgroundColor(color);
    }

    public void setDrawable(int id){
        iconView.setImageResource(id);
    }

    public void setEmptyBackground(@ColorInt int resId){
        backgroundView.setBackgroundColor(resId);
    }

    public void setFeedBackListener(OnClickListener listener){
        feedbackView.setOnClickListener(listener);
    }

    public void setFeedBackMsg(String msg){
        // Null or empty text is ignored, and the feedback view is only made visible here, never
        // hidden again.
        if(!TextUtils.isEmpty(msg)){
            feedbackView.setText(msg);
            feedbackView.setVisibility(VISIBLE);
        }
    }

    public void setMessage(String msg){
        messageView.setText(msg);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors end here, and inflation runs after super so the lookups find the
     * inflated children.
     */
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}
