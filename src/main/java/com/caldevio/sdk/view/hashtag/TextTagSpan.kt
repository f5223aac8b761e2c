/*
 * Clickable styled-text span that reports its stored string on tap. Coloring and the bold typeface
 * come from the base span, and fake bold is applied on top of that.
 */
package com.caldevio.sdk.view.hashtag

import android.text.TextPaint
import android.view.View

open class TextTagSpan(
    private var text: String?,
    private var listener: OnTextTagClickListener?,
    normalColor: Int, selectedColor: Int,
    boldText: Boolean
) : BaseTagSpan(normalColor, selectedColor, boldText) {

    override fun onClick(widget: View) {
        listener?.onTagClick(widget, text)
    }

    private var bold: Boolean = false

    /**
     * The base draws first, and then fake bold is set from bold. Nothing shown here changes bold
     * from false, so any heavier weight comes from the typeface the base applies when boldText is
     * true.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isFakeBoldText = bold
    }

    interface OnTextTagClickListener {
        fun onTagClick(view: View, text: String?)
    }
}
