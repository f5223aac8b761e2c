/*
 * A FrameLayout that clears the top system-window inset before normal handling. Children therefore
 * still get left, right and bottom insets but no status-bar padding at the top.
 */
package com.caldevio.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.annotation.AttrRes

class CompatFrameLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var copy = insets
        // replaceSystemWindowInsets returns a new WindowInsets; the incoming object is left as it
        // was.
        if (android.os.Build.VERSION.SDK_INT >= 20) {
            copy = copy.replaceSystemWindowInsets(
                copy.systemWindowInsetLeft,
                0,
                copy.systemWindowInsetRight,
                copy.systemWindowInsetBottom
            )
        }
        return super.onApplyWindowInsets(copy)
    }
}
