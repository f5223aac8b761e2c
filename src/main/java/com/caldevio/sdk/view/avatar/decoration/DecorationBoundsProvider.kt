/*
 * Declares a contract that returns a drawing rectangle for a given width and height.
 */
package com.caldevio.sdk.view.avatar.decoration

import android.graphics.Rect

interface DecorationBoundsProvider {
    fun getBounds(width: Int, height: Int): Rect
}
