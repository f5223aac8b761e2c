/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message is logged, its data payload is
 * turned into a Message, and it is shown through NotificationManager with its title, body and id.
 * Each new token is logged, a stored upload time is reset, and the token is handed to FCMManager.
 */
package com.qm.game.ludo.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.qm.core.Logger
import com.qm.core.compat.PreferenceStore
import com.milelin.login.extend.FCMManager

class LuckLudoFirebaseMessagingService : FirebaseMessagingService() {
    private val logTag = "FCM"

    /**
     * Called when message is received.
     *
     * @param message the message that received
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        Logger.debugTag(logTag, "fcm message ->" +
                "\nmessage.from=${message.from}" +
                "\nmessage.data=${message.data}" +
                "\nmessage.notification.title=${message.notification?.title}" +
                "\nmessage.notification.body=${message.notification?.body}" +
                "\nmessage.notification.link=${message.notification?.link}")
        // A missing data key gives a null field rather than a failure. Any exception while
        // building the Message leaves msg null, and the notification is still shown with its title
        // and body.
        val msg = try {
            val data = message.data
            Logger.debugTag(logTag, "push_id:${data["push_id"]} type:${data["type"]} jump:${data["jump"]} text:${data["text"]}")
            Message(data["push_id"], data["type"], data["jump"], data["text"])
        } catch (e: Exception) {
            null
        }
        NotificationManager.show(message.notification?.title, message.notification?.body,
                message.messageId, msg)
    }

    /**
     * Called when a new token is generated.
     *
     * @param token the new FCM token
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger.debugTag(logTag, "fcm token created -> token=$token")
        // The stored time is set to -1L before updateFcmToken runs, so the reset is already in
        // place when FCMManager handles the new token.
        PreferenceStore.getDefault().put("last_upload_fcm_token_time", -1L)
        FCMManager.updateFcmToken(token)
    }
}
