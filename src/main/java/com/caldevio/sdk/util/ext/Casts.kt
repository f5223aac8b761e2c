/*
 * Cast helper for Java callers: isInstance guards the cast, so a null object or one of another
 * type gives null.
 */
package com.caldevio.sdk.util.ext

object Casts {
    /** The object as the given type, or null when it is not one. */
    @JvmStatic
    fun <T> castTo(obj: Any?, clazz: Class<T>): T? = if (clazz.isInstance(obj)) clazz.cast(obj) else null
}
