/*
 * Sums the values added within the last windowMillis milliseconds and removes older entries in the
 * same pass, holding a lock on the shared entry map.
 */
package com.caldevio.sdk.network.window

class SlidingWindowSum(private val windowMillis: Long) : TimedValueStore<Long>() {
    fun sumWithinWindow(): Long {
        val t = System.currentTimeMillis()
        var sum: Long = 0
        synchronized(entries) {
            entries.entries.iterator().apply {
                while (hasNext()) {
                    val currentId = next()
                    // With windowMillis 20000, an entry 19999 ms old is counted, while one 20000
                    // ms old is removed.
                    if (t - currentId.key < windowMillis) {
                        sum += currentId.value
                    } else {
                        remove()
                    }
                }
            }
        }
        return sum
    }
}
