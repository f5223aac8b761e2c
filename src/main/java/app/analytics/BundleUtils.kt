/*
 * Converts an event parameter map into an Android Bundle for Firebase.
 */
package app.analytics

import android.os.Bundle

object BundleUtils {
    /**
     * A null map gives null and an empty map gives an empty Bundle. Null values, and values of any
     * type not matched below, are skipped without error.
     */
    fun toBundle(map: Map<String, Any?>?): Bundle? {
        return map?.let {
            Bundle().apply {
                for ((key, value) in it) {
                    when (value) {
                        is String -> putString(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Boolean -> putBoolean(key, value)
                        // 根据需要添加其他类型的处理
                    }
                }
            }
        }
    }
}
