/*
 * Broadcast receiver whose onReceive takes no action on any intent.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OrientationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
