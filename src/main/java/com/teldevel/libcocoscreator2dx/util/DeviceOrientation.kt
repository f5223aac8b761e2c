/*
 * Ties the registration of an OrientationReceiver for configuration-change broadcasts to a
 * lifecycle: it is registered on start and unregistered on stop. Because each Observer holds a
 * single receiver instance, both calls act on the same object, which unregisterReceiver requires.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DeviceOrientation {

    class Observer(private val context: Context) : LifecycleObserver {
        private val receiver = OrientationReceiver()

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        private fun onStart() {
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.intent.action.CONFIGURATION_CHANGED")
            context.registerReceiver(receiver, intentFilter)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        private fun onStop() {
            context.unregisterReceiver(receiver)
        }
    }
}
