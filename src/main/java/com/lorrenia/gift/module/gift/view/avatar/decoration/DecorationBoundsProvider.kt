/*
 * Declares one method that maps a width and height to a decoration's Rect.
 */
package com.lorrenia.gift.module.gift.view.avatar.decoration

import android.graphics.Rect

/**
 * 返回装饰的 bounds
 *
 */
interface DecorationBoundsProvider {
    fun getBounds(width: Int, height: Int): Rect
}
