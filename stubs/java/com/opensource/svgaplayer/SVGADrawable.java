/*
 * Unlike the SVGA player's drawable, it renders none of the movie's sprites; at frame f of n
 * frames the panel spans (f + 1) / n of the bounds, so frame 4 of 20 fills a quarter.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Map;

/**
 * Stand-in for the SVGA player's drawable. It draws a plain frame: a translucent panel whose
 * width follows the current frame, then the dynamic images and texts stacked in its middle.
 */
public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentFrame = 0;
    boolean cleared = false;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    void setCurrentFrame(int frame) {
        currentFrame = frame;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect b = getBounds();
        paint.setColor(Color.argb(96, 255, 200, 0));
        canvas.drawRect(b.left, b.top, b.left + b.width() * (currentFrame + 1f) / videoItem.frames, b.bottom, paint);
        float y = b.exactCenterY();
        for (Bitmap bitmap : dynamicItem.images.values()) {
            canvas.drawBitmap(bitmap, b.exactCenterX() - bitmap.getWidth() / 2f, y - bitmap.getHeight(), null);
        }
        for (Map.Entry<String, String> text : dynamicItem.texts.entrySet()) {
            TextPaint textPaint = dynamicItem.paints.get(text.getKey());
            y += textPaint.getTextSize();
            canvas.drawText(text.getValue(), b.exactCenterX() - textPaint.measureText(text.getValue()) / 2f, y, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
