/*
 * Clickable topic span that carries TopicData and forwards it to its listener on tap. It uses the
 * base span's colors and selection highlight with normal weight.
 */
package com.caldevio.sdk.view.hashtag

import android.view.View
import com.caldevio.sdk.view.hashtag.model.TopicData

class TopicTagSpan(
    private var tag: TopicData?,
    private var listener: OnTopicClickListener?,
    normalColor: Int, selectedColor: Int
) : BaseTagSpan(normalColor, selectedColor, false) {

    /**
     * Reads tag into a local once. A null tag means the listener is never called.
     */
    override fun onClick(widget: View) {
        val currentTag = tag
        if (currentTag != null) {
            listener?.onTopicClick(widget, currentTag)
        }
    }

    interface OnTopicClickListener {
        fun onTopicClick(view: View, tag: TopicData)
    }
}
