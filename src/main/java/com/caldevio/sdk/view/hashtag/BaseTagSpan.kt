/*
 * Base clickable span that draws tags with no underline. The text and background colors follow a
 * selected flag: a light highlight while selected and a transparent background otherwise.
 * Subclasses supply onClick and may adjust the paint after this class draws.
 */
package com.caldevio.sdk.view.hashtag

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class BaseTagSpan @JvmOverloads constructor(
    private val normalColor: Int = 0, private val selectedColor: Int = 0,
    private val boldText: Boolean = false
) : ClickableSpan() {

    private var selected = false

    /**
     * Only stores the flag. It takes effect the next time the text is drawn and updateDrawState
     * runs.
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun updateDrawState(ds: TextPaint) {
        // Resets fake bold first, so a subclass that wants it must set it after calling super.
        ds.isFakeBoldText = false
        // Colors apply only when both are non-zero. With either one 0, the paint keeps its
        // inherited text color.
        if (0 != selectedColor && 0 != normalColor) {
            ds.color = if (selected) selectedColor else normalColor
        }
        ds.bgColor = Color.parseColor(if (selected) "#C8DCFF" else "#00000000")
        ds.isUnderlineText = false
        if (boldText) {
            ds.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
