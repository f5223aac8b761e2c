/*
 * Builds a RelativeLayout top bar that takes its background from an attribute, with a default
 * drawable, and its top padding from a dimension. It also forces its measured height to a fixed
 * dimension whenever that dimension is positive.
 */
package com.caldevio.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldevio.sdk.DimenRes2;
import com.caldevio.sdk.DrawableRes;
import com.caldevio.sdk.StyleableAttrs;

public class TranslucentTopBar extends RelativeLayout {

    private int backgroundRes; // 背景
    private int maxHeight; // 最大高度

    public TranslucentTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslucentTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.TopBarLayout);
        backgroundRes = a.getResourceId(
                StyleableAttrs.TopBarLayout_topBarSrc, DrawableRes.topBarBackground);
        // Read from resources, not from the layout attributes.
        maxHeight = getResources().getDimensionPixelSize(DimenRes2.topBarHeight);
        final int paddingTop = getResources().getDimensionPixelSize(DimenRes2.topBarPaddingTop);
        // The top padding pushes children down inside the fixed height.
        setPadding(0, paddingTop, 0, 0);
        setBackgroundResource(backgroundRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exceptions thrown while measuring are caught here and dropped.
        try {
            int newHeightMeasureSpec = heightMeasureSpec;
            if (maxHeight > 0) {
                // Replaces the parent's height spec with EXACTLY maxHeight, so the bar's layout
                // height from the parent has no effect.
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        maxHeight, MeasureSpec.EXACTLY);
            }

            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
        } catch (Exception e) {
            // measuring errors are ignored
        }
    }

}
