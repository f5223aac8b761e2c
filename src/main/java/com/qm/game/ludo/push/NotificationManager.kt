/*
 * Builds one notification per push on a fixed channel, using the push's message id, or else its
 * push id, to choose both the notification slot and the pending intent's request code.
 */
package com.qm.game.ludo.push

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.qm.core.AppContext
import com.qm.game.luckludo.R

/**
 * Shows a received push as a notification; a click goes to NotificationClickReceiver with the push's id.
 */
object NotificationManager {

    private const val CHANNEL_ID = "push"

    fun show(title: String?, body: String?, messageId: String?, message: Message?) {
        val context = AppContext.getApplication2()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Channels exist from API 26; creating an existing channel again is allowed, so this can
        // run for every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Push",
                android.app.NotificationManager.IMPORTANCE_DEFAULT))
        }
        // The same id replaces the earlier notification and its pending intent; pushes that have
        // neither id all share one slot.
        val id = (messageId ?: message?.pushId ?: "").hashCode()
        val click = Intent(context, NotificationClickReceiver::class.java)
            .putExtra("push_id", message?.pushId)
            .putExtra("jump", message?.jumpUrl)
        // FLAG_UPDATE_CURRENT puts the newest extras into a reused request code, and
        // FLAG_IMMUTABLE is required for pending intents from API 31.
        val pending = PendingIntent.getBroadcast(context, id, click,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title ?: context.getString(R.string.app_name))
            .setContentText(body ?: message?.content)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        manager.notify(id, notification)
    }
}
