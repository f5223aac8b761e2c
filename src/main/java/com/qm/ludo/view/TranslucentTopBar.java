/*
 * A RelativeLayout top bar that sets its background drawable and top padding during construction,
 * then measures itself at a fixed height. That height starts as a dimension resource and can be
 * replaced by setBarHeight; onMeasure applies it as an exact spec whatever height the parent
 * offers.
 */
package com.qm.ludo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Px;

import app.info.DimenRes2;
import app.info.DrawableIds;
import app.info.Styleable;

public class TranslucentTopBar extends RelativeLayout {

    private int backgroundResId;

    private int barHeight;

    public TranslucentTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.styleableFirst);
        // Takes the drawable from the styled attribute, or a default top bar drawable when the
        // attribute is absent.
        backgroundResId = attributes.getResourceId(Styleable.indexFirst, DrawableIds.topBarBackground);
        barHeight = getResources().getDimensionPixelSize(DimenRes2.marginMedium);
        setPadding(0, getResources().getDimensionPixelSize(DimenRes2.marginLarge), 0, 0);
        setBackgroundResource(backgroundResId);
    }

    public void setBarHeight(@Px int height, @Px int topPadding) {
        // Zero or negative heights are ignored, leaving both the height and the padding unchanged.
        if(height > 0) {
            barHeight = height;
            setPadding(0, topPadding, 0, 0);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // When barHeight is zero or less, the parent's height spec passes through unchanged.
            super.onMeasure(widthMeasureSpec, barHeight > 0 ? MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY) : heightMeasureSpec);
        } catch (Exception e) {
            // Measurement errors are ignored.
        }
    }

    public TranslucentTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }
}
