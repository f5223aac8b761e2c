/*
 * Converts dp to whole pixels with the context's density, rounding half up: 2 dp at density 2.75
 * is 5.5, plus 0.5, giving 6 px; a null context falls back to ResourceUtils.
 */
package com.qm.core.utils

import android.content.Context

object DisplayUtils {

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context ?: return ResourceUtils.dp2px(dp)).resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
