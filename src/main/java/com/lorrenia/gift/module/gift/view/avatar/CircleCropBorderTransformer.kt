/*
 * A Glide bitmap transformation that circle-crops an image and, when borderWidth is positive,
 * draws a ring of borderColor around it on a larger bitmap. The border colour and width are part
 * of cacheKey, so Glide caches images with different borders separately. equals, hashCode and
 * updateDiskCacheKey all derive from that same string.
 */
package com.lorrenia.gift.module.gift.view.avatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter

import androidx.annotation.NonNull

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

class CircleCropBorderTransformer(
    val borderColor: Int,
    val borderWidth: Float
) : BitmapTransformation() {

    /**
     * Built from the class name, a fixed ".1", the colour and the width. Any change to it changes
     * the disk-cache key and invalidates earlier cached results.
     */
    private val cacheKey: String by lazy {
        this.javaClass.name + ".1 " + borderColor + " " + borderWidth
    }

    private val cacheKeyBytes: ByteArray by lazy {
        cacheKey.toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(@NonNull messageDigest: MessageDigest) {
        messageDigest.update(cacheKeyBytes)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val circleBitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // A width of zero or less returns the plain circle crop without allocating a second
        // bitmap.
        return if (borderWidth <= 0f) {
            circleBitmap
        } else {
            drawBorderedCircle(circleBitmap, borderWidth, borderColor)
        }
    }

    //设置边框
    protected fun drawBorderedCircle(srcBitmap: Bitmap, strokeWidth: Float, color: Int): Bitmap {
        // The output grows by the stroke on each side. A 100 px circle with a 4 px stroke gives
        // 108 px, drawn at (4, 4). The ring has centre 54 and radius 52, so its 4 px stroke covers
        // radii 50 to 54 and meets the image edge.
        val diameter = (srcBitmap.width + 2 * strokeWidth).toInt()
        val result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(srcBitmap, strokeWidth, strokeWidth, null)
        // This filter is set after the image is drawn, so it only affects the ring drawing.
        canvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val paint = Paint()
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        canvas.drawCircle(canvas.width / 2f, canvas.width / 2f, canvas.width / 2 - strokeWidth / 2, paint)
        // The circle-cropped bitmap is recycled once it has been copied into result.
        srcBitmap.recycle()
        return result
    }

    /**
     * Equality rests on the cache key alone, so two instances with the same colour and width are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is CircleCropBorderTransformer && cacheKey == other.cacheKey
    }

    override fun hashCode(): Int {
        return cacheKey.hashCode()
    }
}
