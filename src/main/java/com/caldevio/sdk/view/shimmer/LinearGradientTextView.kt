/*
 * While enabled, each onDraw sets a gradient of text colour, white, text colour as the text
 * paint's shader, slides it by a twentieth of the width, draws, and asks for the next frame 50 ms
 * later. Turning it off removes the shader, and the loop ends at the next draw.
 */
package com.caldevio.sdk.view.shimmer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose text can carry a light band that sweeps across it (names of users with a coloured
 * nickname). Without the animation it is a plain TextView.
 */
class LinearGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var hasColorAnimation = false
    private var gradient: LinearGradient? = null
    private val gradientMatrix = Matrix()
    private var translate = 0f

    fun setHasColorAnimation(hasColorAnimation: Boolean) {
        this.hasColorAnimation = hasColorAnimation
        if (!hasColorAnimation) {
            paint.shader = null
            gradient = null
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (hasColorAnimation && width > 0) {
            // Built on the first draw from the width and text colour at that moment, and kept
            // until the animation is turned off.
            val shader = gradient ?: LinearGradient(
                -width.toFloat(), 0f, 0f, 0f,
                intArrayOf(currentTextColor, Color.WHITE, currentTextColor), null, Shader.TileMode.CLAMP
            ).also { gradient = it }
            paint.shader = shader
            // At width 200 the band moves 10 px a frame and wraps from 390 back to 0, so one sweep
            // takes 40 frames.
            translate = (translate + width / 20f) % (2 * width)
            gradientMatrix.setTranslate(translate, 0f)
            shader.setLocalMatrix(gradientMatrix)
            super.onDraw(canvas)
            postInvalidateDelayed(50)
        } else {
            super.onDraw(canvas)
        }
    }
}
