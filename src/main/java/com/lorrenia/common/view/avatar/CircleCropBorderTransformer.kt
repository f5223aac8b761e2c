/*
 * Glide bitmap transformation that crops an image to a circle and, when width is positive, draws a
 * ring of the given color around it on a larger bitmap. The identity string built from color and
 * width feeds both the disk cache key and hashCode, while equals compares the same two fields, so
 * instances with equal settings share cached results.
 */
package com.lorrenia.common.view.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

class CircleCropBorderTransformer(val color: Int, val width: Float) : BitmapTransformation() {
    /**
     * The id string is built once, on first use; changing its format changes the disk cache keys,
     * so results cached under the old string would no longer be found.
     */
    private val idLazy = lazy { javaClass.name + ".1 " + color + " " + width }
    private val idValue: String by idLazy
    private val idBytesLazy = lazy { idValue.toByteArray(Key.CHARSET) }
    private val idBytes: ByteArray by idBytesLazy

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

        // A width of zero or less returns the plain circle crop with no border.
        return if (width <= 0)
            bitmap
        else
            drawBorder(bitmap, width, color)
    }

    protected fun drawBorder(srcBitmap: Bitmap, borderWidth: Float, color: Int): Bitmap {
        // Example: a 100-pixel crop with borderWidth 4 yields a 108-pixel square; fractional sizes
        // are truncated by toInt.
        val size = (srcBitmap.width + borderWidth * 2).toInt()
        val dstBitmap: Bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dstBitmap)

        // The crop is offset by borderWidth so it sits centred, and the draw filter set after this
        // applies only to the ring.
        canvas.drawBitmap(srcBitmap, borderWidth, borderWidth, null)
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        paint.isAntiAlias = true

        // Subtracting half the stroke keeps the ring inside the canvas: with size 108 and width 4
        // the radius is 52, so the stroke spans 50 to 54 from the centre.
        canvas.drawCircle(canvas.width / 2f, canvas.width / 2f, canvas.width / 2 - borderWidth / 2, paint)

        // The source crop is recycled, so callers must not touch it after drawBorder returns.
        srcBitmap.recycle()

        return dstBitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleCropBorderTransformer && other.color == color && other.width == width
    }

    override fun hashCode(): Int {
        return idValue.hashCode()
    }
}
