/*
 * Supplies MaskImageView's mask shape from a drawable read from the attribute at indexImage. For a
 * bitmap drawable whose intrinsic size differs from the view, drawContent scales it uniformly to
 * fit inside the view and centers it. Any other drawable, or a bitmap with no intrinsic size or
 * already at view size, is stretched to the full view bounds.
 */
package com.qm.im.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.qm.im.StyleableIds;

public class PorterShapeImageView extends MaskImageView {
    private Drawable drawable;
    private Matrix scaleMatrix = new Matrix();
    private Matrix cachedMatrix;

    public PorterShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The drawable is read after the superclass constructor. drawContent runs only later, from
        // onSizeChanged, so it already sees this drawable.
        readAttributes(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.styleableAttrs, defStyle, 0);
            drawable = a.getDrawable(StyleableIds.indexImage);
            a.recycle();
        }
    }

    private void updateScale(int width, int height) {
        cachedMatrix = null;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Example: a 100x50 drawable in a 200x200 view gives scale min(2, 4) = 2, so the drawn
        // size is 200x100. The offsets are (0, 50), each rounded to the nearest pixel by adding
        // 0.5 and truncating.
        if (intrinsicWidth > 0 && intrinsicHeight > 0 && !(width == intrinsicWidth && height == intrinsicHeight)) {
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            float targetW = width;
            float targetH = height;
            float srcW = intrinsicWidth;
            float srcH = intrinsicHeight;
            float scale = Math.min(targetW / srcW, targetH / srcH);
            scaleMatrix.setScale(scale, scale);
            scaleMatrix.postTranslate((int) (((targetW - srcW * scale) * 0.5f) + 0.5f), (int) (((targetH - srcH * scale) * 0.5f) + 0.5f));
            cachedMatrix = scaleMatrix;
        }
    }

    @Override
    protected void drawContent(Canvas canvas, Paint paint, int width, int height) {
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                updateScale(width, height);
                // A null cachedMatrix means the size already matches or is unknown, so the
                // fallback below stretches the drawable instead.
                if (cachedMatrix != null) {
                    int count = canvas.getSaveCount();
                    canvas.save();
                    canvas.concat(scaleMatrix);
                    drawable.draw(canvas);
                    canvas.restoreToCount(count);
                    return;
                }
            }

            // The drawable is stretched to the view's full size, so non-bitmap masks fill the view
            // exactly.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
    }
}
