package com.qm.core.utils.keyboard

import android.content.Context
import com.qm.core.Logger

object NavigationBarUtil {

    /**
     * Default navigation bar height, used until the real one has been read.
     */
    private var cachedHeight = 50
    /**
     * Set only after a successful lookup; until then every call retries the lookup and returns 50.
     */
    private var loaded = false

    /**
     * Returns the pixel size of the "navigation_bar_height" dimension, or the cached value
     * if it can't be found.
     */
    fun getNavigationBarHeight(context: Context): Int {
        // The first value read is reused for every later context, even after a configuration
        // change.
        return if (!loaded) {
            val resourceId =
                context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the platform has no such dimen, keeping the default.
            if (resourceId > 0) {
                cachedHeight = context.resources.getDimensionPixelSize(resourceId)
                loaded = true
                Logger.debugTag(
                    "NavigationBarHeightUtil",
                    String.format("Get navigation bar height %d", cachedHeight)
                )
            }
            cachedHeight
        } else {
            cachedHeight
        }
    }
}
