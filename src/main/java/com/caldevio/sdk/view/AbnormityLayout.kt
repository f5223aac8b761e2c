/*
 * FrameLayout that limits its drawing to the alpha of a mask drawable. The mask is drawn into an
 * ALPHA_8 bitmap the size of the view, rebuilt when the mask is set or the size changes; draw
 * renders the content into a layer, then applies the bitmap with a DST_IN paint.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caldevio.sdk.StyleableAttrs

class AbnormityLayout : FrameLayout {
    var mask: Drawable? = null
    set(value) {
        field = value
        updateMask()
    }
    private var maskBitmap: Bitmap? = null
    val paint: Paint = Paint()

    private fun updateMask() {
        // The safe call skips a null bitmap; an already recycled one is left alone.
        if (maskBitmap?.isRecycled != true) {
            maskBitmap?.recycle()
        }
        // Before layout, width and height are 0, so a mask set in the constructor gets its bitmap
        // only when onSizeChanged calls this again; a 200x100 view gets a 200x100 bitmap.
        if (width > 0 && height > 0) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
            maskBitmap?.let {
                val canvas = Canvas(it)
                mask?.setBounds(0, 0, width, height)
                mask?.draw(canvas)
            }
        } else {
            maskBitmap=null
        }
        // With no bitmap the view is marked as not drawing itself, so the masking path in draw
        // runs only when a mask exists.
        setWillNotDraw(maskBitmap == null)
    }

    override fun draw(canvas: Canvas) {
        maskBitmap?.let { bitmap ->
            canvas.saveLayer(0f,0f,width.toFloat(),height.toFloat(),null, Canvas.ALL_SAVE_FLAG)
            super.draw(canvas)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            canvas.drawRect(0f,0f,100f,100f,paint)
            canvas.restore()
        }?: super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMask()
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyle:Int = 0) : super(context, attrs, defStyle) {
       paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.AbnormityLayout,
            defStyle,
            0
        )
        mask = typedArray.getDrawable(StyleableAttrs.AbnormityLayout_mask)
        typedArray.recycle()
    }
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs,0)
}
