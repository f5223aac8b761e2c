/*
 * Looks up every id in order and returns a read-only list of the same length. Each slot whose view
 * was not found holds null, and an empty id array gives an empty list.
 */
package com.lorrenia.gift.utils

import android.view.View
import kotlin.reflect.KProperty

internal class OptionalViewListFinder(
        private val ids: IntArray,
        private val finder: (Any?, Int) -> View?) : (Any?, KProperty<*>) -> List<View?> {
    override fun invoke(thisRef: Any?, desc: KProperty<*>): List<View?> {
        var result: ArrayList<View?> = ArrayList(ids.size)
        ids.forEach { result.add(finder(thisRef, it)) }
        return result.toList()
    }
}
