/*
 * Lets a RelativeLayout force its size to a ratio, cap that size at maximum dimensions, and clip
 * all of its drawing to a rounded rectangle. The constructor reads the corner radius, ratio, ratio
 * mode and maximum sizes. onMeasure first runs the normal measurement, then measures again with
 * exact specs derived from the ratio. onSizeChanged and setRoundCornerRadius rebuild a single clip
 * path from the current bounds, and draw applies that path before anything is drawn.
 */
package com.caldevio.sdk.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.caldevio.sdk.StyleableAttrs;

public class EnhancedRelativeLayout extends RelativeLayout {

	public enum TouchMode {
		MOVE, CLICK
	}
	
	private float maxWidth = Float.MAX_VALUE;
	private float maxHeight = Float.MAX_VALUE;
	
	// round corner radius
	private float roundCornerRadius = -1f;

	// ratio mode 0 = widthAsRatio, 1 = heightAsRatio, 2 = lowestAsRatio, 3 = highestAsRatio
	private float ratio = -1f;
	private int ratioMode = 0;

	private Path clipPath;

	private RectF rect = new RectF();
	/**
	 * Adds the anti-alias flag to every paint drawn through the canvas that this filter is set on.
	 */
	private DrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG);

	public EnhancedRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs, 0);
	}

	private void readAttributes(AttributeSet attrs, int defStyle) {
		if (attrs != null) {
			final TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableAttrs.EnhancedRelativeLayout, defStyle, 0);
			roundCornerRadius = ta.getDimension(StyleableAttrs.EnhancedRelativeLayout_roundCornerRadius, roundCornerRadius);
			ratio = ta.getFloat(StyleableAttrs.EnhancedRelativeLayout_ratio, ratio);
			ratioMode = ta.getInt(StyleableAttrs.EnhancedRelativeLayout_ratioMode, ratioMode);
			maxWidth = ta.getDimension(StyleableAttrs.EnhancedRelativeLayout_maxWidth, Float.MAX_VALUE);
			maxHeight = ta.getDimension(StyleableAttrs.EnhancedRelativeLayout_maxHeight, Float.MAX_VALUE);
			ta.recycle();
		}
		clipPath = new Path();
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.setDrawFilter(drawFilter);
		if (roundCornerRadius > 0) {
			// Clipping before super.draw confines the background and every child to the rounded
			// shape.
			canvas.clipPath(clipPath);
		}
		super.draw(canvas);
	}

	public float getRoundCornerRadius() {
		return roundCornerRadius;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The default ratio of -1 keeps the normal measurement. The maximum width and height are
		// applied only inside this branch.
		if (this.ratio >= 0f) {
			int w = getMeasuredWidth();
			int h = getMeasuredHeight();
			switch (ratioMode) {
				case 0:
					// Mode 0 uses width as the base: width 300 with ratio 0.5 gives height 150.
					// Mode 2 uses the smaller side and mode 3 the larger: for 300 by 500 at 0.5,
					// mode 2 sets height to 150 and mode 3 sets width to 250. Any other mode keeps
					// both sizes.
					h = (int) (w * ratio);
					break;
				case 1:
					w = (int) (h * ratio);
					break;
				case 2:
					if (w < h) {
						h = (int) (w * ratio);
					} else {
						w = (int) (h * ratio);
					}
					break;
				case 3:
					if (w > h) {
						h = (int) (w * ratio);
					} else {
						w = (int) (h * ratio);
					}
					break;
			}

			// The cast truncates, and the Float.MAX_VALUE default leaves the size unchanged.
			w = (int) Math.min(w, maxWidth);
			h = (int) Math.min(h, maxHeight);

			// Measuring again with EXACTLY specs lays out the children at the final adjusted size.
			super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		clipPath.reset();
		// rect keeps the current bounds so setRoundCornerRadius can rebuild the path later without
		// waiting for a new size.
		rect.set(0, 0, w, h);
		if (roundCornerRadius > 0) {
			// Clears the ViewGroup skip-drawing flag.
			setWillNotDraw(false);
			clipPath.addRoundRect(rect, roundCornerRadius, roundCornerRadius, Path.Direction.CW);
		}
	}
	
	public void setRatio(float ratio) {
		// Only a changed value triggers a new layout pass.
		if(this.ratio != ratio)
		{
			this.ratio = ratio;
			requestLayout();
			invalidate();
		}
	}

	public void setRoundCornerRadius(float roundCornerRadius) {
		if(this.roundCornerRadius != roundCornerRadius)
		{
			this.roundCornerRadius = roundCornerRadius;
			// The path is rebuilt from rect, which is set in onSizeChanged, so before the first
			// size change the rounded shape is empty.
			clipPath.reset();
			if (roundCornerRadius > 0) {
				setWillNotDraw(false);
				clipPath.addRoundRect(rect, roundCornerRadius, roundCornerRadius, Path.Direction.CW);
			}
			requestLayout();
			invalidate();
		}
	}
}
