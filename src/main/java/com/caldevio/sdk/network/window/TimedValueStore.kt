/*
 * Stores values keyed by the millisecond in which they were added; two adds in the same
 * millisecond keep only the later value.
 */
package com.caldevio.sdk.network.window

import java.util.concurrent.ConcurrentHashMap

open class TimedValueStore<E>() {
    private val map = ConcurrentHashMap<Long, E>()
    fun add(value: E) {
        map[System.currentTimeMillis()] = value
    }

    protected val entries: ConcurrentHashMap<Long, E> get() = map

    fun count(): Int {
        return map.size
    }
}
