/*
 * Base for chat components whose avatar reports long presses. bindListeners runs the shared
 * adapter binding, then records the raw screen point of each touch-down on the avatar, so the
 * long-click listener receives where the finger went down. The point is held once per component
 * and shared by every holder it binds, so each touch-down overwrites it.
 */
package com.qm.im.chat.component.base

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View

abstract class ChatBaseComponent<V : ChatBaseComponent.ChatBaseHolder, M : ChatComponentAdapter.ChatComponentModel>(
    interceptor: ChatClickInterceptor?,
    val longClickListener: ChatLongClickListener?
) : ChatComponentAdapter<V, M>(interceptor) {

    abstract class ChatBaseHolder(itemView: View) : ChatComponentAdapter.ChatViewHolder(itemView) {
        private val content by lazy { getContentView() }
        abstract fun getContentView(): View
    }

    /**
     * 记录用户最近一次按下的位置，供长按回调使用。
     * */
    private val mFingerDownPoint by lazy { Point() }

    @SuppressLint("ClickableViewAccessibility")
    open fun bindListeners(holder: V, model: M) {
        super.bindViewHolder(holder, model)

        holder.img.setOnLongClickListener {
            longClickListener?.onItemLongClick(it, model, mFingerDownPoint)
            true
        }

        holder.img.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mFingerDownPoint.x = event.rawX.toInt()
                    mFingerDownPoint.y = event.rawY.toInt()
                }
                else -> {
                }
            }
            // Returning false leaves the touch unconsumed, so the view still detects the long
            // press that reads this point.
            false
        }
    }
}
