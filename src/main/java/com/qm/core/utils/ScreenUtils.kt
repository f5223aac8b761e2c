/*
 * Reads width, height and density from a context's display metrics, defaulting to the application
 * context; JvmOverloads also gives Java callers forms with no argument.
 */
package com.qm.core.utils

import android.content.Context
import android.graphics.Point
import com.qm.core.AppContext

/**
 * Screen size in pixels, read from the display metrics of the given context or of the app.
 */
object ScreenUtils {

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context = AppContext.getAppContext()): Int =
        context.resources.displayMetrics.widthPixels

    @JvmStatic
    @JvmOverloads
    fun getScreenHeight(context: Context = AppContext.getAppContext()): Int =
        context.resources.displayMetrics.heightPixels

    /**
     * Width goes into x and height into y.
     */
    @JvmStatic
    fun getScreenMetrics(context: Context): Point = Point(getScreenWidth(context), getScreenHeight(context))

    /**
     * Density is pixels per dp, for example 3.0 when 1 dp is 3 px.
     */
    @JvmStatic
    fun pixelRatio(): Float = AppContext.getAppContext().resources.displayMetrics.density

    /**
     * Width x height, e.g. "1080x1920".
     */
    @JvmStatic
    fun screenInfo(): String = "${getScreenWidth()}x${getScreenHeight()}"
}
