/*
 * Handles a notification click broadcast by reporting a push click event and then opening
 * PlayGameActivity; nothing happens when the context is null.
 */
package com.qm.game.ludo.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.qm.ludo.report.ReportManager
import org.cocos2dx.PlayGameActivity
import org.json.JSONObject

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(ctx: Context?, intent: Intent?) {
        if (ctx != null) {
            val pushId = intent?.getStringExtra("push_id") ?: ""
            // The push_id JSON is attached only when the extra is present and non-empty; otherwise
            // null is reported.
            ReportManager.reportEvent("push", "click", "", "", if (pushId.isEmpty()) null else JSONObject(mapOf("push_id" to pushId)))
            PlayGameActivity.skip2PlayGameActivity(ctx)
        }
    }
}
