/*
 * Looks up every id in order and stops at the first missing view. viewNotFound throws
 * IllegalStateException naming that id and the property, so no partial list is returned.
 */
package com.lorrenia.gift.utils

import android.view.View
import kotlin.reflect.KProperty

internal class RequiredViewListFinder(
        private val ids: IntArray,
        private val finder: (Any?, Int) -> View?) : (Any?, KProperty<*>) -> List<View> {
    override fun invoke(thisRef: Any?, desc: KProperty<*>): List<View> {
        var result: ArrayList<View> = ArrayList(ids.size)
        ids.forEach { result.add(finder(thisRef, it) ?: viewNotFound(it, desc)) }
        return result
    }
}
