/*
 * Exercises shared screen behaviour through ClipImageActivity. The page opens full screen and tags
 * any activity it starts with its own name under KEY_SOURCENAME. A DisposableFragment it hosts
 * disposes what it collected when the page is destroyed. The toast check shows ToastUtils drawing
 * a string resource into its own view.
 */
package com.caldevio.sdk.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.SdkTestEnv
import com.caldevio.sdk.util.clipimg.ClipImageActivity
import com.caldevio.sdk.util.clipimg.CropImage
import com.caldevio.sdk.util.toast.ToastUtils
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    @Test
    fun pagesGoFullScreenTagWhatTheyStartAndFragmentsDropTheirSubscriptions() {
        SdkTestEnv.init()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // CropImage builds the launch intent for ClipImageActivity from a source image URI.
        val intent = CropImage.activity(Uri.parse("file:///nothing.png")).getIntent(host, ClipImageActivity::class.java)
        val controller = Robolectric.buildActivity(ClipImageActivity::class.java, intent).setup()
        val page = controller.get()
        assertTrue(page.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)

        // A plain ACTION_VIEW intent gets the extra too, so the page adds the tag, not the caller.
        page.startActivity(Intent(Intent.ACTION_VIEW))
        assertEquals("ClipImageActivity", shadowOf(page).nextStartedActivity.getStringExtra("KEY_SOURCENAME"))

        val fragment = DisposableFragment()
        page.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        val subject = PublishSubject.create<Int>()
        // addDispose keeps the subscription. After destroy the subject has no observers left, so
        // it was disposed.
        fragment.addDispose(subject.subscribe())
        controller.pause().stop().destroy()
        assertFalse(subject.hasObservers())

        ToastUtils.showShortRes(ResourceIds.playError)
        // The toast's custom view holds the resource's text in toast_text.
        assertEquals("The music could not be played", ShadowToast.getLatestToast().view!!.findViewById<TextView>(IdRes.toast_text).text)
    }
}
