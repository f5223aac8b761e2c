/*
 * Opens a push's jump link through UrlRouter and returns true only when the activity's intent
 * carries non-empty push_id and jump extras; otherwise it returns false and opens nothing.
 */
package com.qm.game.ludo.push

import android.app.Activity
import com.qm.core.Logger
import com.qm.game.ludo.b.UrlRouter

object PushIntentHandler {
@JvmStatic
fun handlePushIntent(activity: Activity): Boolean {
    val id = activity.intent?.getStringExtra("push_id")
    val jump = activity.intent?.getStringExtra("jump")
    Logger.debug("checkNotification:::id: $id, jumUrl: $jump")
    return if (!id.isNullOrEmpty() && !jump.isNullOrEmpty()) {
        UrlRouter.openUrl(activity, jump, null, null)
        true
    } else false
}
}
