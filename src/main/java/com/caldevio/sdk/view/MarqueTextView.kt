/*
 * A TextView that always reports itself as focused and selected. Behaviour that depends on either
 * state, such as a marquee ellipsize, therefore runs without real focus.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)


    constructor(context: Context, attrs: AttributeSet?, style: Int): super(context, attrs, style)

    override fun isFocused(): Boolean {
        return true
    }

    override fun isSelected(): Boolean {
        return true
    }
}
