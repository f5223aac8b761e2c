/*
 * Checks that tapping an image cell in a chat opens PicActivity, and that the activity loads the
 * picture into its zoomable view. The image is an 8 by 6 red PNG embedded as a data: URL.
 * ImageComponent binds a MissiveEntity carrying that URL and, on click, starts PicActivity; the
 * test builds the activity from that recorded intent. The test then idles the main looper in a
 * loop until the view has an image, and expects both the progress view and the frame view to be
 * hidden.
 */
package com.qm.ludo.pic

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.info.ViewIds
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.content.ImageContentEntity
import com.qm.core.TestApp
import com.qm.im.chat.adapter.status.ImageComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicActivityTest {

    @Test
    fun chatImageOpensTheZoomablePicture() {
        TestApp.use()
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // NO_WRAP keeps the base64 text on one line; inserted line breaks would corrupt the data
        // URL.
        val url = "data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        // an image message in the chat, tapped
        val cell = ImageComponent(null, null)
        // A bare FrameLayout is enough as the parent for creating the holder.
        val holder = cell.createViewHolder(FrameLayout(host))
        val model = ImageComponent.ImageModel().apply {
            // The 8 and 6 passed here match the bitmap's width and height.
            bindEntity(MissiveEntity(202, Category.SINGLE, null, "image", ImageContentEntity(null, url, null, 8, 6)))
        }
        cell.bind(holder, model)
        holder.itemView.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PicActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(PicActivity::class.java, intent).setup().get()
        val scaleView = screen.findViewById<SubsamplingScaleImageView>(ViewIds.viewerScaleImage)
        // Each pass of the loop runs queued main-thread work and sleeps 20 ms, for at most 30
        // seconds, so that work finishing elsewhere can post its result.
        val deadline = System.currentTimeMillis() + 30_000
        while (!scaleView.hasImage() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(scaleView.hasImage())
        assertEquals(View.GONE, screen.findViewById<View>(ViewIds.viewerProgress).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(ViewIds.viewerFrame).visibility)
    }
}
