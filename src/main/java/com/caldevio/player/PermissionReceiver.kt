/*
 * On any broadcast, opens the player activity only if the PlayView's help reports permissions
 * granted; a null help is ignored.
 */
package com.caldevio.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 播放权限回调广播接收
 */
internal class PermissionReceiver(private val playView: PlayView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (playView.help?.hasPermissions() == true) {
            playView.startPlayerActivity()
        }
    }
}
