/*
 * Lets EventBus subscribers veto an action: post publishes an ActionEvent and runs the action
 * itself only when no subscriber marks the event handled.
 */
package com.caldevio.sdk.event

import com.caldevio.sdk.util.EventBus

class ActionEvent(action: java.lang.Runnable, priority: Int) {
    /**
     * 拦截该事件
     */
    private var handled = false

    fun isHandled(): Boolean {
        return handled
    }

    fun setHandled(handled: Boolean) {
        this.handled = handled
    }

    companion object {
        /**
         * 分发事件，如果该事件没有被拦截，则执行 action
         */
        @JvmStatic
        fun dispatch(action: java.lang.Runnable, priority: Int) {
            ActionEvent.post(action, priority)
        }

        fun post(action: java.lang.Runnable, priority: Int) {
            val event = ActionEvent(action, priority)
            EventBus.getInstance().post(event)
            // handled is read right after EventBus.post returns, so only a subscriber that sets it
            // before then can stop the action.
            if (!event.isHandled()) {
                action.run()
            }
        }
    }
}
