/*
 * A text view with an end ellipsis at trimLines lines; changing trimLines updates maxLines at
 * once.
 */
package com.qm.ludo.view.readmore

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text cut to trimLines lines, ending in an ellipsis.
 */
open class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var trimLines: Int = 2
        set(value) {
            field = value
            maxLines = value
        }

    init {
        ellipsize = TextUtils.TruncateAt.END
        // A property's initial value does not run its setter, so maxLines is applied here.
        maxLines = trimLines
    }
}
