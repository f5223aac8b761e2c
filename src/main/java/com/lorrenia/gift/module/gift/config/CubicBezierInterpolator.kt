/*
 * Maps animation progress through a cubic Bézier curve from (0,0) to (1,1) with two control
 * points. It finds the curve parameter by scanning 4096 samples for the first x that reaches the
 * input, instead of solving for it.
 */
package com.lorrenia.gift.module.gift.config

import android.graphics.PointF
import android.view.animation.Interpolator

class CubicBezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) :
    Interpolator {

    private val controlPoint1 = PointF()
    private val controlPoint2 = PointF()

    private val sampleCount = 4096

    /**
     * Sample index where the last search stopped. Later lookups resume from here, so inputs are
     * expected to rise until the output reaches 1, when it resets to 0.
     */
    private var cursor = 0

    init {
        controlPoint1.x = x1
        controlPoint1.y = y1
        controlPoint2.x = x2
        controlPoint2.y = y2
    }

    override fun getInterpolation(input: Float): Float {
        val start = 0f
        val end = 1f

        // Scan forward from the last match for the first sample whose x reaches the input
        var t = input
        for (i in cursor until sampleCount) {
            t = i * 1f / sampleCount
            val x = bezierAt(t, start, controlPoint1.x, controlPoint2.x, end)
            if (x >= input) {
                cursor = i
                break
            }
        }
        val y = bezierAt(t, start, controlPoint1.y, controlPoint2.y, end)
        // Outputs above 0.999 snap to exactly 1, so the animation ends on its final value and the
        // next run scans from the start.
        if (y > 0.999) {
            cursor = 0
            return 1f
        } else {
            return y
        }
    }

    private fun bezierAt(t: Float, start: Float, c1: Float, c2: Float, end: Float): Float {
        return (1 - t) * (1 - t) * (1 - t) * start +
            3 * (1 - t) * (1 - t) * t * c1 +
            3 * (1 - t) * t * t * c2 +
            t * t * t * end
    }
}
