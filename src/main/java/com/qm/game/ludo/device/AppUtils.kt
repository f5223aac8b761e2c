/*
 * Collects helpers that fit nowhere else. One builds a slash-separated client identification
 * string from fixed app values plus device, channel and language lookups. The other restarts the
 * app by scheduling a relaunch of PlayGameActivity and then ending the current process.
 */
package com.qm.game.ludo.device

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.teldevel.libcocoscreator2dx.util.DeviceInfo2
import com.qm.core.Core
import com.qm.core.utils.AppInfoUtils
import com.qm.core.utils.ListJoiner
import app.device.ChannelInfoProvider
import org.cocos2dx.PlayGameActivity
import java.net.URLEncoder
import java.util.LinkedList
import kotlin.system.exitProcess

/**
 * 杂项，不好归于其他类的
 */
object AppUtils {

    /**
     * Reads Build.MODEL on every access. URL-encoding escapes spaces and '/', so "Pixel 7" becomes
     * "Pixel+7" and the model cannot add extra separators to the joined string.
     */
    private val deviceModel: String
        get() {
            val model = Build.MODEL
            return if (!TextUtils.isEmpty(model)) {
                URLEncoder.encode(model)
            } else {
                "Unknown Model"
            }
        }

    @JvmStatic
    fun buildClientInfo(): String {
        val deviceOS = Build.VERSION.RELEASE
        val deviceId = DeviceInfo2.getDeviceId(Core.getApplication().applicationContext)
        val channel = ChannelInfoProvider.getChannel(Core.getApplication().applicationContext)
        val countryLanguage = AppInfoUtils.getLanguage(Core.getApplication().applicationContext)
        val deviceModel = deviceModel
        // Insertion order is the field order of the result, e.g. luckludo/1.4.8/Android/13/google
        // play/<deviceId>/<channel>/<language>/Pixel+7.
        val clientInfo = LinkedList<String>()
        clientInfo.add("luckludo")
        clientInfo.add("1.4.8")
        clientInfo.add("Android")
        clientInfo.add(deviceOS)
        clientInfo.add("google play")
        clientInfo.add(deviceId)
        clientInfo.add(channel)
        clientInfo.add(countryLanguage)
        clientInfo.add(deviceModel)
        return ListJoiner.join(clientInfo, "/")
    }


    fun restartApp(act: Activity) {
        val pendingIntent: PendingIntent
        val StartActivity = Intent(act, PlayGameActivity::class.java)
        pendingIntent = PendingIntent.getActivity(act, 0, StartActivity, PendingIntent.FLAG_IMMUTABLE)
        val mgr = act.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm fires 100 ms from now with an immutable PendingIntent, so the relaunch is
        // queued with the system before this process ends.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent) //退出程序
        act.finish()

        // The process is killed right after finish(), so the alarm starts PlayGameActivity in a
        // new process; exitProcess(0) follows as a second exit path.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }
}
