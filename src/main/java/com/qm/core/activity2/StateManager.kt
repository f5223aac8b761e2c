/*
 * A singleton whose only job is to report ActivityTracker's top activity, which may be null.
 */
package com.qm.core.activity2

import android.app.Activity

class StateManager private constructor() {

    fun getCurrentActivity(): Activity? = ActivityTracker.getInstance().topActivity

    companion object {
        private val instance = StateManager()

        @JvmStatic
        fun getInstance(): StateManager = instance
    }
}
