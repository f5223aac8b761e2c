/*
 * Property delegate that runs its initializer on the first read, passing in the owner and the
 * property, then returns the cached result on later reads.
 */
package com.lorrenia.gift.utils

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily computed property value; not thread-safe
 */
internal class LazyDelegate<T, V>(
    private val initializer: (T, KProperty<*>) -> V
) : ReadOnlyProperty<T, V> {

    /**
     * The sentinel marks "not yet computed", so an initializer that returns null is still cached
     * and never rerun.
     */
    private var value: Any? = Uninitialized
    private object Uninitialized

    @Suppress("UNCHECKED_CAST")
    public override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == Uninitialized) value = initializer(thisRef, property)
        return value as V
    }
}
