/*
 * Attaches a BatteryChangedObserver and a NetworkChangedObserver to a FragmentActivity's
 * lifecycle, then sends battery broadcasts before and after the activity is destroyed. Only the
 * level sent while the activity lived (42) is recorded. The later one (7) is not, which shows the
 * observer stops receiving once the lifecycle ends. The network observer reports exactly once in
 * all.
 */
package com.qm.core.compat

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.qm.core.TestApp
import com.qm.core.network.NetworkChangedObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class BatteryChangedObserverTest {

    @Test
    fun observersReportWhileTheScreenLives() {
        val app = TestApp.use()
        val levels = mutableListOf<Int>()
        val states = mutableListOf<Any>()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Added before setup(), so the observer sees every lifecycle event from creation on.
        controller.get().lifecycle.addObserver(BatteryChangedObserver { observer, intent -> levels.add(observer.readLevel(intent)) })
        val network = NetworkChangedObserver { _, state -> states.add(state) }
        controller.get().lifecycle.addObserver(network)
        controller.setup()

        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42))
        // Broadcasts are delivered on the main looper, so it must be idled before levels can
        // change.
        shadowOf(Looper.getMainLooper()).idle()
        network.checkState()
        controller.pause().stop().destroy()
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 7))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(42), levels)
        // Exactly one state across setup and the explicit checkState call.
        assertEquals(1, states.size)
    }
}
