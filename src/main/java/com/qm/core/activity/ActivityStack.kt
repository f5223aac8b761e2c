/*
 * Gives Java callers a static way to the top activity by delegating to CurrentActivityHolder.
 */
package com.qm.core.activity

import android.app.Activity

object ActivityStack {

    @JvmStatic
    fun getTopActivity(): Activity? = CurrentActivityHolder.getTopActivity()
}
