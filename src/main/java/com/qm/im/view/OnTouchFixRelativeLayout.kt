/*
 * Lets an observer see each touch before the normal RelativeLayout handling. When the observer
 * returns true, the event is consumed and the default handling is skipped.
 */
package com.qm.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

class OnTouchFixRelativeLayout(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var onTouchObserver: View.OnTouchListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (onTouchObserver?.onTouch(this, event) == true) {
            return true
        }
        // A null observer or a false result leaves default handling unchanged.
        return super.onTouchEvent(event)
    }
}
