/*
 * Checks three shared widgets in one test. ContentContainer in the half-chat layout switches
 * between loading, empty and error states; it shows the empty message that was set, hides the
 * overlay, and passes the error button's click to the warning listener. ItemPopup lists menu items
 * and reports the position of the tapped one. TranslucentTopBar, after setBarHeight(120, 30),
 * measures 120 high with 30 of top padding.
 */
package com.qm.ludo.view

import android.graphics.Point
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.info.ViewIds
import com.qm.core.TestApp
import com.qm.im.ChatLayoutIds
import com.qm.im.ChatResourceIds
import com.qm.ludo.view.content.ContentContainer
import com.qm.ludo.view.popup.ItemPopup
import com.qm.ludo.view.popup.MenuItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StateWidgetsTest {

    @Test
    fun containerSwitchesStatesAndPopupAndBarWork() {
        TestApp.use()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Inflated with no parent and then set as the content view, so ids are looked up within
        // root.
        val root = activity.layoutInflater.inflate(ChatLayoutIds.fragmentHalfChat, null)
        activity.setContentView(root)
        val container = root.findViewById<ContentContainer>(ChatResourceIds.contentContainer)
        val overlay = root.findViewById<View>(ViewIds.overlay)
        // The overlay is visible before any state is shown; the empty state is what hides it.
        assertEquals(View.VISIBLE, overlay.visibility)

        container.showLoading()
        assertEquals(View.VISIBLE, root.findViewById<View>(ViewIds.loadingMiddleBar).visibility)
        container.setEmptyViewMsg("Nothing here")
        container.showEmpty()
        assertEquals("Nothing here", root.findViewById<TextView>(ViewIds.emptyMessage).text.toString())
        assertEquals(View.GONE, overlay.visibility)
        var retried = 0
        // Counts clicks so that the assert can confirm exactly one click reached the listener.
        container.setWarningClickListener { retried++ }
        container.showError()
        root.findViewById<View>(ViewIds.errorButton).performClick()
        assertEquals(1, retried)

        val picked = mutableListOf<Int>()
        val popup = ItemPopup(activity, root)
        popup.setItems(listOf(MenuItem(0, "Delete"), MenuItem(1, "Pin to top")))
        popup.setItemClickListener(object : ItemPopup.ItemClickListener {
            override fun onItemClick(view: View?, itemPos: Int) { picked += itemPos }
        })
        popup.showAt(Point(10, 10))
        // Idling runs any main-thread work that showAt posted before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(popup.isShowing)
        (popup.contentView as android.view.ViewGroup).let { content ->
            fun clickable(v: View): List<View> = if (v.hasOnClickListeners()) listOf(v)
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickable(g.getChildAt(it)) } } ?: emptyList()
            // The local clickable walks the popup's views depth first and stops at each view with
            // a click listener, so rows come in layout order. Index 1 is the second item, "Pin to
            // top", so picked must receive 1.
            clickable(content)[1].performClick()
        }
        assertEquals(listOf(1), picked)

        val bar = TranslucentTopBar(activity, null)
        activity.findViewById<FrameLayout>(android.R.id.content).addView(bar)
        // The first value is the bar height and the second is the top padding, as the asserts
        // below show.
        bar.setBarHeight(120, 30)
        // The width is exactly 500 and the height is unspecified, so the measured height comes
        // from the bar itself.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertEquals(120, bar.measuredHeight)
        assertEquals(30, bar.paddingTop)
    }
}
