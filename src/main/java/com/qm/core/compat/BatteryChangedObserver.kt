/*
 * Relays battery updates to a callback for as long as a lifecycle lasts: at ON_CREATE the object
 * registers itself on the application for battery-changed broadcasts, and at ON_DESTROY it
 * unregisters. Each matching broadcast, and each call to dispatchLevel, passes the callback an
 * intent whose "level" extra readLevel can read.
 */
package com.qm.core.compat

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.qm.core.AppContext

class BatteryChangedObserver(private val onChanged: (observer: BatteryChangedObserver, intent: Intent) -> Unit) : BroadcastReceiver(), LifecycleObserver {

    /**
     * Set only after registration, so onDestroy unregisters just once and skips unregistering if
     * ON_CREATE never ran.
     */
    private var registered = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        val application: Application = AppContext.getApplication()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        application.registerReceiver(this, intentFilter)
        registered = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        val application: Application = AppContext.getApplication()
        if (registered) {
            registered = false
            application.unregisterReceiver(this)
        }
    }

    /** Reports the current battery capacity without waiting for a broadcast. */
    fun dispatchLevel() {
        val batteryManager = AppContext.getApplication().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Puts the capacity under the same "level" key as the broadcast, so readLevel handles both
        // kinds of intent.
        val intent = Intent().putExtra("level", batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
        onChanged(this, intent)
    }

    fun readLevel(intent: Intent?): Int {
        return readIntExtra("level", intent)
    }

    fun readIntExtra(key: String, intent: Intent?): Int {
        // Yields 0 when the intent is null or lacks the key.
        return intent?.getIntExtra(key, 0) ?: 0
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action == Intent.ACTION_BATTERY_CHANGED) {
            onChanged(this, intent)
        }
    }
}
