/*
 * Runs CircleCropBorderTransformer on a 40 by 40 blue bitmap with a red border of 4, using native
 * graphics so that real pixels can be read. The output grows by the border on each side, 40 + 2 ×
 * 4 = 48 wide. A corner pixel is transparent, the centre (24, 24) keeps the source colour, and
 * (24, 1) near the top edge falls in the red ring. Two transformers are equal only with the same
 * colour and border.
 */
package com.qm.ludo.glidesdk.transformer

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.qm.ludo.glidesdk.GlideApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CircleCropBorderTransformerTest {

    @Test
    fun cropIsCircularWithTheBorderAroundIt() {
        // the app's module configures the generated GlideApp
        val app = RuntimeEnvironment.getApplication()
        // The pool comes from the configured GlideApp, so the transform can draw its output from
        // it.
        val pool = GlideApp.get(app).bitmapPool
        val source = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val out = CircleCropBorderTransformer(Color.RED, 4f).transform(app, BitmapResource.obtain(source, pool)!!, 40, 40).get()

        assertEquals(48, out.width)
        assertEquals(0, Color.alpha(out.getPixel(1, 1)))
        assertEquals(Color.BLUE, out.getPixel(24, 24))
        assertEquals(Color.RED, out.getPixel(24, 1))
        assertNotEquals(CircleCropBorderTransformer(Color.RED, 4f), CircleCropBorderTransformer(Color.WHITE, 4f))
        assertEquals(CircleCropBorderTransformer(Color.RED, 4f), CircleCropBorderTransformer(Color.RED, 4f))
    }
}
