/*
 * Every event passes through one serialized subject, so posts from several threads reach observers
 * one at a time, and observers filter by class with ofType.
 */
package com.qm.core.utils.bus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide event bus: each posted event goes to the observers of its class; a sticky event is
 * also kept, the last one of each class, for later observers.
 */
class RxBus private constructor() {

    private val bus = PublishSubject.create<Any>().toSerialized()
    private val stickyEvents = ConcurrentHashMap<Class<*>, Any>()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun postSticky(event: Any) {
        // The event is stored before it is posted, and it replaces the previous sticky event of
        // that exact class; this class never removes sticky events, so each one is replayed to
        // every later observer.
        stickyEvents[event.javaClass] = event
        post(event)
    }

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    fun <T> toStickyObservable(eventType: Class<T>): Observable<T> {
        // Keys are exact classes, so a sticky event of a subclass is not replayed to an observer
        // of its parent type; the stored event comes first, then live ones.
        val sticky = stickyEvents[eventType] ?: return toObservable(eventType)
        return toObservable(eventType).startWith(eventType.cast(sticky)!!)
    }

    companion object {
        private val instance = RxBus()

        @JvmStatic
        fun getInstance(): RxBus = instance
    }
}
