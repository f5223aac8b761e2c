/*
 * Maps engine type codes 1, 2, 8 and 16 to their names; any other code returns an empty string.
 */
package com.caldevio.sdk.engine

object EngineNames {
    @JvmStatic
    fun getEngineName(type: Int): String {
        return when (type) {
            1 -> "3T"
            2 -> "zorro"
            8 -> "zego"
            16 -> "bigo"
            else -> ""
        }
    }
}
