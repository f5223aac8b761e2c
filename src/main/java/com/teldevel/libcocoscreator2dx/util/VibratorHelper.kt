/*
 * Caches the vibrator system service from the application context at init. vibrate does nothing
 * until init has stored a vibrator.
 */
package com.teldevel.libcocoscreator2dx.util

import android.content.Context
import android.os.Vibrator

object VibratorHelper {

    private var vibrator: Vibrator? = null
    private var appContext: Context? = null

    fun init(context: Context?) {
        appContext = context?.applicationContext
        vibrator = appContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun vibrate(milliseconds: Long) {
        vibrator?.vibrate(milliseconds)
    }

}
