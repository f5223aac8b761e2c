/*
 * Crops a bitmap to a circle for Glide and, when the border width is positive, copies it onto a
 * larger square with a stroked ring around it. The ID string, built from the class name, color and
 * width, feeds the disk cache key, equals and hashCode. Two instances with the same color and
 * width therefore share cached results.
 */
package com.qm.ludo.glidesdk.transformer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆形剪裁，带边框
 */
class CircleCropBorderTransformer(
    val borderColor: Int,
    val borderWidth: Float
) : BitmapTransformation() {

    /**
     * Built lazily from the constructor values; for example, color -1 and width 4.0 give the class
     * name followed by ".1 -1 4.0".
     */
    private val ID by lazy {
        this.javaClass.name + ".1 " + borderColor + " " + borderWidth
    }

    private val ID_BYTES by lazy {
        ID.toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES);
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

        // A border width of zero or less returns the plain circle crop without allocating a second
        // bitmap.
        return if (borderWidth <= 0) bitmap else addBorderCircle(bitmap, borderWidth, borderColor)
    }

    protected fun addBorderCircle(srcBitmap: Bitmap, borderWidth: Float, color: Int): Bitmap {
        // The border is added on each side, so a 100px crop with borderWidth 4.5 gives (100 +
        // 9).toInt() = 109. Width is used for both sides because the circle crop is square.
        val targetWidth = (srcBitmap.width + 2 * borderWidth).toInt()
        val addBorderBmp = Bitmap.createBitmap(targetWidth, targetWidth, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(addBorderBmp)

        //  画源位图
        canvas.drawBitmap(srcBitmap, borderWidth, borderWidth, null)

        //  抗锯齿处理
        val pfd = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // The filter is set after the source is drawn, so it smooths only the ring drawn next.
        canvas.drawFilter = pfd

        //  画边框
        val paint = Paint()
        paint.color = color //边框颜色
        paint.style = Paint.Style.STROKE //空实心
        paint.strokeWidth = borderWidth
        paint.isAntiAlias = true
        // A stroke spreads half its width on each side of the path. Subtracting borderWidth / 2
        // keeps the ring inside the canvas: for 109px and 4.5 the radius is 54 - 2.25 = 51.75.
        canvas.drawCircle(canvas.width / 2.0f, canvas.width / 2.0f, canvas.width / 2 - borderWidth / 2.0f, paint)
        // The cropped intermediate is recycled once it is copied, and only the new bordered bitmap
        // is returned.
        srcBitmap.recycle()
        return addBorderBmp
    }

    /**
     * Equality uses the same ID as the cache key, so equal transformers always produce equal keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is CircleCropBorderTransformer && other.ID == ID
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }
}
