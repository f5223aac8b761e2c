/*
 * TextView that paints its text through a vertical gradient once setGradientColor has given it
 * colours. Setting the colours triggers a redraw, and null restores plain text colour.
 */
package com.lorrenia.gift.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text filled with a top-to-bottom gradient once one is set (gift counts); its shadow is set by callers.
 */
public class StrokeTextView extends AppCompatTextView {
    private int[] gradientColors;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGradientColor(int[] colors) {
        gradientColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The shader is rebuilt on every draw from the current height, so the gradient follows
        // size changes. Fewer than two colours clear it, since LinearGradient needs at least two.
        getPaint().setShader(gradientColors != null && gradientColors.length > 1
                ? new LinearGradient(0, 0, 0, getHeight(), gradientColors, null, Shader.TileMode.CLAMP) : null);
        super.onDraw(canvas);
    }
}
