package com.caldevio.sdk.view

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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
        repeat(2) {
            wheel.spinTo(1000, 2, 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
            // sector 1 spans 0..90 degrees from the top; the pointer sits at -90 (= 270), so the wheel
            // ends turned by 270 minus a point 10%..90% into that sector
            val end = ((wheel.rotation % 360) + 360) % 360
            assertTrue("rotation $end", end in 189f..261f)
        }
    }
}
