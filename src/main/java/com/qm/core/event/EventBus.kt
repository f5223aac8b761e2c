/*
 * Keeps an ordered set of listeners per event id and posts each event to the main thread's queue,
 * where the listeners for that id are called in registration order.
 */
package com.qm.core.event

import android.os.Handler
import android.os.Looper
import android.util.SparseArray

/**
 * Delivers events by id to the listeners registered for that id, on the main thread.
 */
class EventBus private constructor() {

    interface Listener {
        fun onEvent(eventId: Int, o: Any?)
    }

    /**
     * Guarded by this object's lock; each id's set keeps insertion order and ignores a listener
     * added twice.
     */
    private val listeners = SparseArray<MutableSet<Listener>>()
    private val handler = Handler(Looper.getMainLooper())

    @Synchronized
    fun register(listener: Listener, eventId: Int) {
        (listeners.get(eventId) ?: LinkedHashSet<Listener>().also { listeners.put(eventId, it) }).add(listener)
    }

    @Synchronized
    fun unregister(listener: Listener, eventId: Int) {
        listeners.get(eventId)?.remove(listener)
    }

    fun post(eventId: Int, o: Any?) {
        handler.post {
            // Listeners are looked up when the task runs, not when post is called, so one
            // registered in between is still called; the copied list lets listeners unregister
            // during delivery, and an id with no set ends the task.
            val targets = synchronized(this) { listeners.get(eventId)?.toList() } ?: return@post
            targets.forEach { it.onEvent(eventId, o) }
        }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun get(): EventBus = instance
    }
}
