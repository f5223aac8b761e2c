/*
 * For bitmap drawables, onDraw maps the bitmap through a scaled, centred BitmapShader, fills a
 * circle as wide as the view's shorter side, then strokes the ring. Setting either border property
 * calls invalidate to redraw.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that draws its bitmap cropped to a circle, with an optional ring of [borderWidth] pixels
 * in [borderColor]. Drawables that are not bitmaps are drawn as they are.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var borderWidth: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var borderColor: Int = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shaderMatrix = Matrix()

    override fun onDraw(canvas: Canvas) {
        val bitmap = (drawable as? BitmapDrawable)?.bitmap
        // An empty view or a non-bitmap drawable takes the normal path.
        if (bitmap == null || width == 0 || height == 0) {
            super.onDraw(canvas)
            return
        }
        val size = minOf(width, height).toFloat()
        val radius = size / 2f
        // centre-crop the bitmap into the circle
        val scale = size / minOf(bitmap.width, bitmap.height)
        // Scaling by the bitmap's shorter side makes it cover the circle: a 200x100 bitmap in a
        // 100x100 view keeps scale 1, and x shifts by (100 - 200) / 2 = -50 to centre the extra
        // width.
        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate((width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(shaderMatrix)
        bitmapPaint.shader = shader
        // The fill stops at radius - borderWidth; the ring's stroke is centred half a border in
        // and spans from there out to radius, so it covers no image.
        canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth, bitmapPaint)
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            canvas.drawCircle(width / 2f, height / 2f, radius - borderWidth / 2f, borderPaint)
        }
    }
}
