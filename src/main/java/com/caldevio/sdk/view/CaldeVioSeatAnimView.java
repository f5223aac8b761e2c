/*
 * Shows a pulse effect: several circular child views are stacked in the center, and each grows
 * from scale 1 to scaleTo while fading from opaque to transparent, with start times staggered
 * across the duration. The constructor reads the styled attributes once and sets up the shared
 * paint, sizes and timing. On its first call, start() creates the dot children and one
 * AnimatorSet, then reuses them on every later call. A listener keeps the animating flag current,
 * and stop() checks that flag. The dots draw themselves with the outer view's paint and stroke
 * width.
 */
package com.caldevio.sdk.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.caldevio.sdk.StyleableAttrs;

import java.util.ArrayList;
import java.util.List;

public class CaldeVioSeatAnimView extends RelativeLayout {

	private float strokeWidth;
	private float dotRadius;
	private int dotCount;
	private int duration;
	private float scaleTo;
	private long delayStep;
	private Paint dotPaint;
	private boolean animating = false;
	private AnimatorSet animatorSet;
	private ArrayList<DotView> dots = new ArrayList<DotView>();

	public CaldeVioSeatAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);		
	}
	
	private void readAttributes(Context context, AttributeSet attrs){
		if (isInEditMode())
			return;

		if (attrs == null) {
			throw new IllegalArgumentException("Attributes should be provided to this view,");
		}

		final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.CaldeVioSeatAnimView);

		final int color = ta.getColor(StyleableAttrs.CaldeVioSeatAnimView_color, Color.RED);
		strokeWidth = ta.getDimension(StyleableAttrs.CaldeVioSeatAnimView_strokeWidth, 20);
		dotRadius = ta.getDimension(StyleableAttrs.CaldeVioSeatAnimView_radius, 20);
		duration = ta.getInt(StyleableAttrs.CaldeVioSeatAnimView_duration, 2000);
		dotCount = ta.getInt(StyleableAttrs.CaldeVioSeatAnimView_count, 6);
		scaleTo = ta.getFloat(StyleableAttrs.CaldeVioSeatAnimView_scale, 6f);
		final int strokeOrFill = ta.getInt(StyleableAttrs.CaldeVioSeatAnimView_style, 0);
		ta.recycle();
		
		// Integer division: the default 2000 ms over 6 dots gives 333 ms between dot starts. A
		// count of 0 throws ArithmeticException here.
		delayStep =  duration / dotCount;
		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		// 0 is fill type and 1 is stroke
		if (strokeOrFill == 0) {
			// Fill style zeroes strokeWidth, so both the dot box size and the drawn circle radius
			// depend only on dotRadius.
			strokeWidth = 0;
			dotPaint.setStyle(Paint.Style.FILL);
		} else {
			dotPaint.setStyle(Paint.Style.STROKE);
			dotPaint.setStrokeWidth(strokeWidth);
		}
		dotPaint.setColor(color);
	}

	private AnimatorSet getAnimatorSet() {
		
		// Each dot's box is twice radius plus stroke. With radius 20 and stroke 20 in stroke
		// style, that gives an 80 px square; in fill style it gives 40 px.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				(int)((dotRadius + strokeWidth) * 2f), (int)((dotRadius + strokeWidth) * 2f));
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		
		animatorSet = new AnimatorSet();
		// The listener is the only place, apart from stop(), that updates the animating flag that
		// isAnimating() and stop() read.
		animatorSet.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
				for (DotView dot : dots) {
					dot.setVisibility(VISIBLE);
				}
				animating = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				animating = false;
			}

			@Override
			public void onAnimationRepeat(Animator animation) {}

			@Override
			public void onAnimationCancel(Animator animation) {
				animating = false;
			}
		});
		animatorSet.setInterpolator(new LinearInterpolator());

		List<Animator> animatorList = new ArrayList<Animator>();
		// Only start() calls this, and only once, so each dot child is added to the layout a
		// single time.
		dots.clear();
		for (int i = 0; i < dotCount; i++) {
			final DotView dotView = new DotView(getContext());
			addView(dotView, layoutParams);
			dotView.setVisibility(View.VISIBLE);
			dots.add(dotView);
			// The property names map to View's setScaleX, setScaleY and setAlpha. Each dot
			// therefore ends at scaleTo size with alpha 0.
			ValueAnimator scaleVa = ObjectAnimator.ofPropertyValuesHolder(
					dotView,
					PropertyValuesHolder.ofFloat("ScaleX", 1f, scaleTo),
					PropertyValuesHolder.ofFloat("ScaleY", 1f, scaleTo),
					PropertyValuesHolder.ofFloat("Alpha", 1f, 0f));
			// Dot i starts i times delayStep late. With the defaults, dot 5 starts at 1665 ms and
			// ends at 3665 ms, so the whole set lasts about duration plus (count - 1) times
			// delayStep.
			scaleVa.setStartDelay(i * delayStep);
			scaleVa.setDuration(duration);
			animatorList.add(scaleVa);
		}
		animatorSet.playTogether(animatorList);
		return animatorSet;
	}
	
	public boolean isAnimating(){
		return animating;
	}

	/**
	 * Later calls restart the same set on the same children rather than building new ones.
	 */
	public void start() {
		if (animatorSet == null) {
			animatorSet = getAnimatorSet();
		}
		animatorSet.start();
	}

	public void stop() {
		if (animating) {
			// end() moves every animation to its final values, so the dots stay fully scaled and
			// transparent.
			animatorSet.end();
			animating = false;
		}
	}

	private class DotView extends View {

		public DotView(Context context) {
			super(context);
			setVisibility(INVISIBLE);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			// For an 80 px box with stroke 20, the center is at 40 and the circle radius is 20.
			// The stroke, centered on the circle's edge, therefore covers 10 to 30 px from the
			// center and stays inside the box.
			int radius = Math.min(getWidth(), getHeight()) / 2;
			float circleRadius = radius - strokeWidth;
			canvas.drawCircle(radius, radius, circleRadius, dotPaint);
		}
	}
}
