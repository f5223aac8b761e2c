/*
 * Draws a circle split into count equal pie sectors, filled with colours cycled from colors, and
 * places one child in the middle of each sector on a ring whose radius is ratio times half the
 * shorter side. onSizeChanged fixes the square arc bounds and puts the rotation pivot at their
 * centre. onMeasure caps child size from the same proportions, and onLayout and drawChild place
 * and turn each child by its index. Setting ratio, count or startAngle requests a new layout,
 * setting colors redraws, and spinTo animates the view's own rotation so a chosen sector ends
 * under a target angle.
 */
package com.caldevio.sdk.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ArrayRes
import com.caldevio.sdk.StyleableAttrs
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 *
 *      Description:     该View支持多个相同大小的View按圆心分布呈现
 */
class SectorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private val arcBounds = RectF()
    /**
     * Degrees covered by one sector, recomputed as 360 / count whenever a new count is accepted.
     */
    private var sectorAngle = 180f

    var ratio: Float by RatioObserver(0f)
    /**
     * Zero or negative values are rejected by CountObserver and the previous count stays.
     */
    var count: Int by CountObserver(1)
    /**
     * Degrees where sector 0 begins, in Android's clockwise angles where 0 points right, so -90
     * starts at the top.
     */
    var startAngle: Int by StartAngleObserver(-90)
    var colors: IntArray by ColorsObserver(colorPalette)

    init {
        // ViewGroup skips onDraw by default, so without this the sectors would never be painted.
        setWillNotDraw(false)
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val a = context.obtainStyledAttributes(attrs, StyleableAttrs.ViewSectorLayout)

        ratio = a.getFloat(StyleableAttrs.ViewSectorLayout_sector_min_radius_ratio, 0.5f)
        count = a.getInt(StyleableAttrs.ViewSectorLayout_sector_count, 2)
        val styleableColorsId = a.getResourceId(StyleableAttrs.ViewSectorLayout_sector_colors, 0)
        if (styleableColorsId > 0) {
            setColors(styleableColorsId)
        }
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val r = Math.min(measuredWidth, measuredHeight)
        val radius = r / 2
        val innerRadius = radius * ratio
        // Child size is bounded by three limits: half the chord across a sector at the inner
        // radius, the gap to the outer edge, and the inner radius itself. For example, 400x400
        // with ratio 0.5 and count 2 gives radius 200 and innerRadius 100, and sin(90°) = 1, so
        // len = 100.
        val len = Math.min(innerRadius * Math.sin(Math.toRadians(sectorAngle / 2.0)).toFloat(), Math.min(radius - innerRadius, innerRadius))
        // A square with side len × 1.414 has half-diagonal len, so it stays inside the len circle
        // at any rotation from drawChild; the example above measures children AT_MOST 141px.
        val rectLen = (len * 1.414).toInt()

        measureChildren(MeasureSpec.makeMeasureSpec(rectLen, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(rectLen, MeasureSpec.AT_MOST))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Largest centred square; for example, 400x300 gives r = 300 at left 50, top 0.
        val r = ((if (w > h) h else w)).toFloat()
        val left = (w - r) / 2
        val top = (h - r) / 2
        arcBounds.set(left, top, left + r, top + r)
        // Pins the pivot used by the rotation in spinTo to the circle's centre.
        pivotX = arcBounds.centerX()
        pivotY = arcBounds.centerY()
        ratio
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            // Skipped children still use up their index, so each child keeps the sector matching
            // its position in the child list.
            if (v.visibility == GONE) continue
            val radius = ratio * (Math.min(measuredWidth, measuredHeight) / 2)
            val centerX = arcBounds.centerX()
            val centerY = arcBounds.centerY()
            // Middle of sector i; with startAngle -90 and count 2, child 0 sits at 0° (right) and
            // child 1 at 180° (left).
            val angle = startAngle + sectorAngle * (i + 0.5)
            val x = (centerX + radius * Math.cos(Math.toRadians(angle))).toInt()
            val y = (centerY + radius * Math.sin(Math.toRadians(angle))).toInt()
            v.layout(x - v.measuredWidth / 2, y - v.measuredHeight / 2, x + v.measuredWidth / 2, y + v.measuredHeight / 2)
        }
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            paint.color = colors[i % colors.size]
            // useCenter true closes each arc to the centre, giving filled wedges that start where
            // the previous one ended.
            canvas.drawArc(arcBounds, startAngle + i * sectorAngle, sectorAngle, true, paint)
        }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        val childIndex = indexOfChild(child)
        val save = canvas.save()
        // Turns each child about its own centre by 90° plus its sector's middle angle, so its top
        // edge faces away from the circle centre; for example, the child at 0° is turned 90°.
        canvas.rotate(90f + startAngle + sectorAngle * (childIndex + 0.5f), ((child.left + child.right) / 2).toFloat(), ((child.top + child.bottom) / 2).toFloat())
        val result = super.drawChild(canvas, child, drawingTime)
        canvas.restoreToCount(save)
        return result
    }

    fun setColors(@ArrayRes colorsResId: Int) {
        val ta = resources.obtainTypedArray(colorsResId)
        val size = ta.length()
        // An empty array leaves colors unchanged.
        if (size > 0) {
            val newColors = IntArray(size)
            for (i in 0 until size) {
                // Undefined entries fall back to the palette colour at the same index, wrapping
                // after nine.
                newColors[i] = ta.getColor(i, colorPalette[i % colorPalette.size])
            }
            colors = newColors
        }
        ta.recycle()
    }

    fun resetRotation() {
        rotation = 0f
    }

    /**
     * Spins the whole view so that, after roundCount full turns, the target angle lies inside
     * sector index. Indexes outside 0 until count do nothing, and the animation always starts from
     * rotation 0.
     */
    fun spinTo(duration: Long, roundCount: Int, index: Int, finalAngle: Int = -90) {
        if (index < 0 || index >= count) {
            return
        }
        // Random offset of 10% to 90% of a sector, so the target lands inside the sector rather
        // than on an edge.
        val randomAngle = sectorAngle * (Math.random() * 0.8 + 0.1).toFloat()
        // Sector index starts at startAngle + index × sectorAngle, so adding this value moves its
        // start to finalAngle − randomAngle plus whole turns. For example, count 4, startAngle
        // -90, index 1, roundCount 3 and a random 45 give 1080 + 270 + 90 − 90 − 45 = 1305; sector
        // 0°–90° moves to 225°–315°, which holds 270° (−90).
        val va = ValueAnimator.ofFloat(0f, roundCount * 360 + sectorAngle * (count - index) + -startAngle + finalAngle + -randomAngle)
        va.interpolator = DecelerateInterpolator(1.5f)
        va.duration = duration
        va.addUpdateListener {
            // The rotation pivot is set in onSizeChanged, so the circle turns about its centre.
            rotation = it.animatedValue as Float
        }
        va.start()
    }

    private inner class RatioObserver(initialValue: Float) : ObservableProperty<Float>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            requestLayout()
        }
    }

    private inner class CountObserver(initialValue: Int) : ObservableProperty<Int>(initialValue) {
        override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean {
            return newValue > 0
        }

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            sectorAngle = 360f / newValue
            requestLayout()
        }
    }

    private inner class StartAngleObserver(initialValue: Int) : ObservableProperty<Int>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            requestLayout()
        }
    }

    private inner class ColorsObserver(initialValue: IntArray) : ObservableProperty<IntArray>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: IntArray, newValue: IntArray) {
            // postInvalidate can be called from any thread.
            postInvalidate()
        }
    }

    companion object {

        /**
         * Fallback colours, cycled by index in onDraw and setColors.
         */
        private val colorPalette = intArrayOf(
                0xFF000000.toInt(), //black
                0xFF808080.toInt(), //gray
                0xFFFF0000.toInt(), //red
                0xFFFF8000.toInt(), //orange
                0xFFFFFF00.toInt(), //yellow
                0xFF00FF00.toInt(), //green
                0xFF00FFFF.toInt(), //cyan
                0xFF0000FF.toInt(), //blue
                0xFF8B00FF.toInt()  //purple
        )
    }


}
