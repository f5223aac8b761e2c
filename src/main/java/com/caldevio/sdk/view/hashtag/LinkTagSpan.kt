/*
 * Clickable link span that carries LinkData. On tap it passes the data to its listener, using the
 * base span's drawing with normal weight.
 */
package com.caldevio.sdk.view.hashtag

import android.view.View
import com.caldevio.sdk.view.hashtag.model.LinkData

class LinkTagSpan(
    @JvmField var tag: LinkData?,
    private var listener: OnLinkClickListener?,
    normalColor: Int, selectedColor: Int
) : BaseTagSpan(normalColor, selectedColor, false) {

    /**
     * Reads tag once into a local. When it is null no callback fires.
     */
    override fun onClick(widget: View) {
        val currentTag = tag
        if (currentTag != null) {
            listener?.onLinkClick(widget, currentTag)
        }
    }

    interface OnLinkClickListener {
        fun onLinkClick(view: View, tag: LinkData)
    }
}
