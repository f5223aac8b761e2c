/*
 * Tests three room widgets: the SectorLayout turntable's spin landing angle, its placement of
 * children, and how RoomLevelExpView handles exp messages arriving out of order and the top level.
 * Each view is built on a Robolectric activity, and the main looper's clock is advanced so
 * animations run to their end before the assertions.
 */
package com.caldevio.sdk.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.caldevio.sdk.R
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.room.bean.RoomExpIncBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RoomWidgetsTest {

    @Test
    fun turntableWheelStopsWithTheWinnersSectorUnderThePointer() {
        val wheel = SectorLayout(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        wheel.count = 4
        // The wheel spins twice, so the second spin starts from a wheel that is already turned.
        // This shows the landing angle doesn't depend on the starting rotation.
        repeat(2) {
            wheel.spinTo(1000, 2, 1)
            // 1200 ms is past the 1000 ms duration given to spinTo, so the animation has ended.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
            // sector 1 spans 0..90 degrees from the top; the pointer sits at -90 (= 270), so the wheel
            // ends turned by 270 minus a point 10%..90% into that sector
            val end = ((wheel.rotation % 360) + 360) % 360
            // 270 minus 10% of 90 (9) gives 261, and 270 minus 90% (81) gives 189, which makes the
            // accepted range. The rotation is brought into 0..360 first because successive spins
            // add up.
            assertTrue("rotation $end", end in 189f..261f)
        }
    }

    @Test
    fun aWheelWiderThanItIsTallKeepsItsChildrenOnTheInnerCircle() {
        val wheel = SectorLayout(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val child = View(wheel.context)
        wheel.addView(child, ViewGroup.LayoutParams(20, 20))
        // The exact 400x200 size makes the wheel take its radius from the shorter side, and the
        // expected child centre below depends on that.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 400, 200)
        // two sectors: the first child sits at 3 o'clock, half the wheel's 100 px radius from its centre (200, 100)
        assertEquals(listOf(250, 100), listOf((child.left + child.right) / 2, (child.top + child.bottom) / 2))
    }

    @Test
    fun levelBarMovesOnlyForNewerExpMessagesAndHidesAtTheTopLevel() {
        val bar = RoomLevelExpView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), null)
        val progress = bar.findViewById<ProgressBar>(R.id.progressbar_multi_voice_room_exp)
        val room = RoomBean().apply { level = 3; maxLevel = 5 }
        // Builds an exp message in which only msgId, free and cost vary; total stays at 100.
        fun exp(msgId: Long, free: Int, cost: Int) = RoomExpIncBean().apply {
            this.msgId = msgId; total = 100; this.free = free; this.cost = cost; increment = 5; type = "f"
        }

        room.exp = exp(2, 20, 10)
        bar.bindRoom(room)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // max takes total (100), progress takes free (20), and secondaryProgress takes free plus
        // cost (20 + 10 = 30).
        assertEquals(listOf(100, 20, 30), listOf(progress.max, progress.progress, progress.secondaryProgress))
        // an older message arriving late leaves the bar as it is
        room.exp = exp(1, 50, 40)
        bar.bindRoom(room)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(100, 20, 30), listOf(progress.max, progress.progress, progress.secondaryProgress))
        assertEquals(View.VISIBLE, bar.findViewById<View>(R.id.linearlayout_multi_voice_room_exp).visibility)

        // A level equal to maxLevel counts as the top, so the whole exp row is hidden.
        room.level = 5
        bar.bindRoom(room)
        assertEquals(View.GONE, bar.findViewById<View>(R.id.linearlayout_multi_voice_room_exp).visibility)
    }
}
