/*
 * Looks up the system navigation_bar_height dimension and caches it in this single shared object.
 * Until a lookup finds the resource, each call tries again and returns the default.
 */
package com.caldevio.sdk.ui

import android.content.Context
import android.util.Log

object NavigationBarHeightUtil {

    private var initialized: Boolean = false;
    private var navigationBarHeight = 50;
    @JvmStatic
    public fun getNavigationBarHeight(context: Context): Int {
        if (!initialized) {
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                // getDimensionPixelSize returns pixels for the current density, and initialized is
                // set only here, so later calls skip the lookup.
                navigationBarHeight = context.resources.getDimensionPixelSize(resourceId)
                initialized = true;
                Log.d("NavigationBarHeightUtil", "Get navigation bar height %d".format(navigationBarHeight))
            }
        }
        return navigationBarHeight;
    }
}
