/*
 * Decides whether a context can still be used for UI by unwrapping it to its activity, and offers
 * that one check under several names for Java and Kotlin callers.
 */
package com.qm.core.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * A context that can still show things: not null, and not a finishing or destroyed activity.
 */
object ContextExt {

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean {
        // A non-null context that wraps no activity, such as the Application, counts as alive;
        // null counts as dead.
        val activity = findActivity(context) ?: return context != null
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isAvailable(context: Context?): Boolean = isActivityAlive(context)

    /**
     * Follows baseContext through nested wrappers until an Activity appears or the chain ends.
     */
    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}

@JvmName("isValid")
fun isContextValid(context: Context?): Boolean = ContextExt.isActivityAlive(context)

fun Context?.isContextValid(): Boolean = ContextExt.isActivityAlive(this)

/**
 * Gives null instead of throwing when the value is not a T.
 */
inline fun <reified T> Any?.cast(): T? = this as? T
