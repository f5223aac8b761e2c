/*
 * Binds one fixed view id to a finder for use by a property delegate. A missing view gives null,
 * and the property descriptor is ignored.
 */
package com.lorrenia.gift.utils

import android.view.View
import kotlin.reflect.KProperty

internal class OptionalViewFinder(
        private val finder: (Any?, Int) -> View?,
        private val id: Int) : (Any?, KProperty<*>) -> View? {
    override fun invoke(thisRef: Any?, desc: KProperty<*>): View? = finder(thisRef, id)
}
