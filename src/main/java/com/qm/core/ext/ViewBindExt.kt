/*
 * Property delegates for Fragment, View, ViewHolder and Activity that share one lookup and differ
 * only in where findViewById is called.
 */
package com.qm.core.ext

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Properties that look their view up by id on each read, so they follow a recreated view; a
 * missing view throws IllegalStateException naming the id and the property.
 */
private fun <T, V : View> lookup(id: Int, finder: (T) -> View?) = ReadOnlyProperty<T, V> { thisRef, property ->
    @Suppress("UNCHECKED_CAST")
    finder(thisRef) as V? ?: viewNotFound(id, property)
}

private fun viewNotFound(id: Int, property: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${property.name}' not found.")

/**
 * A fragment whose view is not created yet, or is already destroyed, has no view, so reading the
 * property then throws.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = lookup(id) { it.view?.findViewById(id) }

/**
 * Searches this view and its descendants.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = lookup(id) { it.findViewById(id) }

/**
 * Searches under the holder's itemView, which exists from construction, so reads work from the
 * holder's constructor on.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    lookup(id) { it.itemView.findViewById(id) }

/**
 * The same delegate as bindView, under a shorter name.
 */
fun <V : View> RecyclerView.ViewHolder.bind(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> = bindView(id)

/**
 * A read before the content view is set finds nothing and throws.
 */
fun <V : View> Activity.viewById(id: Int): ReadOnlyProperty<Activity, V> = lookup(id) { it.findViewById(id) }
