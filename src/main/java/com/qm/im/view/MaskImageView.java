/*
 * Draws an ImageView's drawable clipped to a shape that subclasses paint in drawContent. When the
 * view gets a new size, a mask bitmap is filled once by drawContent and a content bitmap of the
 * same size is created. onDraw draws the drawable through the image matrix into the content
 * bitmap, uses DST_IN to keep only pixels where the mask has alpha, and then copies the result to
 * the screen. Each invalidate marks the content dirty, so the next draw masks it again; an
 * optional attribute forces a square measure.
 */
package com.qm.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.qm.im.StyleableIds;

/**
 * [图片加蒙版]
 */
@SuppressLint("AppCompatCustomView")
public abstract class MaskImageView extends ImageView {
    private static final String TAG = MaskImageView.class.getSimpleName();
    /**
     * With DST_IN, content pixels survive only where the source (the mask) has alpha, and the
     * content alpha is scaled by the mask alpha.
     */
    private static final PorterDuffXfermode XFERMODE_DST_IN = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    // Image (mask)
    private Bitmap maskBitmap;
    private Paint maskPaint;
    private Canvas maskCanvas;

    // Content
    private Canvas contentCanvas;
    private Bitmap contentBitmap;
    private Paint contentPaint;

    // Settings
    private boolean dirty = true;
    private boolean square = false;

    /**
     * Subclasses paint the mask shape at the given size, and opaque areas are where the image
     * shows. It is called only while buffers are rebuilt, and maskPaint is reset just before.
     */
    protected abstract void drawContent(Canvas canvas, Paint paint, int width, int height);

    /**
     * readAttributes runs here, so maskPaint exists before the first onSizeChanged calls reset on
     * it.
     */
    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    private void rebuildBuffers(int newW, int newH, int oldW, int oldH) {
        boolean isSizeChanged = newW != oldW || newH != oldH;
        boolean hasSize = newW > 0 && newH > 0;
        // Buffers are built only for a positive size, either the first time or when the size
        // changes. A size of 0x0 creates nothing, while going from 100x100 to 120x100 creates both
        // bitmaps again and redraws the mask.
        if (hasSize && (maskCanvas == null || isSizeChanged)) {
            // Create mask bitmap
            maskCanvas = new Canvas();
            maskBitmap = Bitmap.createBitmap(newW, newH, Bitmap.Config.ARGB_8888);
            maskCanvas.setBitmap(maskBitmap);
            maskPaint.reset();
            drawContent(maskCanvas, maskPaint, newW, newH); // Generate mask geometry

            // Create buffer for rendering masked content
            contentCanvas = new Canvas();
            contentBitmap = Bitmap.createBitmap(newW, newH, Bitmap.Config.ARGB_8888);
            contentCanvas.setBitmap(contentBitmap);
            contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // First masking required
            dirty = true;
        }
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.styleableAttrs, defStyle, 0);
            square = a.getBoolean(StyleableIds.indexImage, false);
            a.recycle();
        }
        // Only the default FIT_CENTER is changed to CENTER_CROP, so the image covers the mask
        // area; any other scale type set in XML is kept.
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLACK);
    }

    @Override
    public void invalidate() {
        // Every invalidate sets dirty, so the next onDraw draws the drawable into the content
        // bitmap again and masks it again.
        dirty = true;
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isInEditMode()) {
            // The layer gives the masked drawing its own offscreen buffer. It is restored in
            // finally, so the canvas save stack stays balanced even when drawing throws and the
            // exception is only logged.
            int maskRestoreCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            try {
                // Update content mask when dirty
                if (dirty) {
                    Drawable drawable = getDrawable();
                    if (drawable != null) {
                        // dirty is cleared only when a drawable exists; with no drawable this
                        // frame draws nothing, and the next frame tries again.
                        dirty = false;
                        Matrix matrix = getImageMatrix();

                        // Render content to bitmap
                        if (matrix == null) {
                            drawable.draw(contentCanvas);
                        } else {
                            // Restoring to the recorded count undoes the concatenated image
                            // matrix, so the mask pass below draws at identity.
                            int count = contentCanvas.getSaveCount();
                            contentCanvas.save();
                            contentCanvas.concat(matrix);
                            drawable.draw(contentCanvas);
                            contentCanvas.restoreToCount(count);
                        }

                        // Apply mask geometry to content bitmap
                        contentPaint.reset();
                        // Filtering is off because the mask is drawn at (0,0) at exactly the
                        // content bitmap's size, so it needs no resampling.
                        contentPaint.setFilterBitmap(false);
                        contentPaint.setXfermode(XFERMODE_DST_IN);
                        contentCanvas.drawBitmap(maskBitmap, 0, 0, contentPaint);
                    }
                }

                // Render masked content
                if (!dirty) {
                    // The xfermode is cleared so the finished bitmap is copied onto the screen
                    // canvas normally and not treated as a mask.
                    contentPaint.setXfermode(null);
                    canvas.drawBitmap(contentBitmap, 0, 0, contentPaint);
                }
            } catch (Exception ex) {
                String message = "Exception occured while drawing " + getId();
                Log.e(TAG, message, ex);
            } finally {
                canvas.restoreToCount(maskRestoreCount);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec); // 此处为系统默认测量

        if (square) {
            // The smaller side wins, so a measured 200x150 becomes 150x150.
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight()); // 强制设置为正方形
            setMeasuredDimension(size, size);
        }
    }

    @Override
    protected void onSizeChanged(int newW, int newH, int oldW, int oldH) {
        super.onSizeChanged(newW, newH, oldW, oldH);
        rebuildBuffers(newW, newH, oldW, oldH); // Create mask bitmap and work buffers
    }

    /**
     * The change applies at the next measure pass; this setter requests no layout itself.
     */
    public void setSquare(boolean value) {
        square = value;
    }
}
