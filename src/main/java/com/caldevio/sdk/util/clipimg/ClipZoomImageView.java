/*
 * Image view for cropping. One Matrix holds the picture's transform: fitToFrame resets it, and the
 * pinch and pan gestures post onto it. getClippedBitmap renders the view and cuts out the square
 * frame. The frame side is the width minus twice the padding from setHorizontalPadding, centred
 * vertically. Fitting reruns only on a size or drawable change, so set the padding before either
 * happens.
 */
package com.caldevio.sdk.util.clipimg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under the crop frame. It starts scaled to cover the square frame (the view's width
 * less the horizontal padding on each side, centred vertically); two fingers scale it and one
 * finger moves it.
 */
public class ClipZoomImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private int horizontalPadding;
    /**
     * Last pointer position for panning. It is updated on every single-pointer event, so each move
     * applies only the change since the previous event.
     */
    private float lastX;
    private float lastY;

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes the view draw with setImageMatrix instead of its own fitting.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling around the focus point keeps the spot between the fingers in place. Each
                // factor is relative to the previous scale event, so successive steps multiply.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    private int frameSize() {
        return getWidth() - 2 * horizontalPadding;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Before layout the width is 0 and fitToFrame returns early; onSizeChanged then does the
        // fit.
        fitToFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToFrame();
    }

    /** Scales the picture to just cover the frame and centres it on the view. */
    private void fitToFrame() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        // The larger ratio makes the shorter side match the frame, so the picture covers it. A 600
        // frame and a 1200x800 picture give max(0.5, 0.75) = 0.75, which is 900x600.
        float scale = Math.max(frameSize() / (float) d.getIntrinsicWidth(), frameSize() / (float) d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres on the whole view, which is also the frame's centre: the frame has equal padding
        // on each side and sits at (height - size) / 2.
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2, (getHeight() - d.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // When one of two fingers lifts, the pan origin moves to the finger that stays, so the
        // next move does not jump by the gap between fingers. If index 0 lifts, pointer 1 remains.
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getPointerCount() == 2) {
            int remaining = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(remaining);
            lastY = event.getY(remaining);
        }
        // Pans only with one pointer and no scale in progress. The DOWN event also passes here and
        // only records the position.
        if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                setImageMatrix(matrix);
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        // The view always consumes the event, so the later MOVE and UP events keep arriving here.
        return true;
    }

    /** What the frame shows, as a square bitmap. */
    public Bitmap getClippedBitmap() {
        // Renders the whole view, padding included, into a bitmap the size of the view, then
        // copies out the frame.
        Bitmap full = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(full));
        int size = frameSize();
        // A width of 1080, padding of 60 and height of 1500 give size 960, cut at x 60, y 270.
        return Bitmap.createBitmap(full, horizontalPadding, (getHeight() - size) / 2, size, size);
    }
}
