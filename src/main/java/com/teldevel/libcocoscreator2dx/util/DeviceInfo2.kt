/*
 * Gathers device identifiers: the Wi-Fi MAC address, the Android ID, a device ID and a hashed ID
 * built from it. getMacAddress reads the connection info first. Only when that reports
 * 02:00:00:00:00:00 does it try the wlan0 network interface and then the sysfs address file, which
 * readStream turns into text.
 */
package com.teldevel.libcocoscreator2dx.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import android.util.Log
import com.qm.core.utils.AppInfo
import app.device.DeviceIdUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import java.net.NetworkInterface
import java.util.Collections

object DeviceInfo2 {

    @Throws(IOException::class)
    private fun readStream(`in`: InputStream?): String {
        var post = "No Contents" // default
        if (`in` != null) {
            val writer: Writer = StringWriter()
            val buffer = CharArray(2048)
            try {
                val reader: Reader = BufferedReader(InputStreamReader(`in`, "UTF-8"))
                var n = 0
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            } finally {
                `in`.close()
            }
            post = writer.toString()
        }
        return post
    }

    // Wi-Fi is switched on to read the address file, then set back to its previous state
    @Throws(IOException::class)
    private fun readMacFromSysfs(wm: WifiManager): String {
        val previousWifiState = wm.wifiState
        wm.isWifiEnabled = true
        val `in` = FileInputStream(File("/sys/class/net/wlan0/address"))
        val macAddr = readStream(`in`)
        `in`.close()
        // Wi-Fi stays enabled only if the state read before was WIFI_STATE_ENABLED, so for example
        // a previous WIFI_STATE_DISABLED turns Wi-Fi off here.
        wm.isWifiEnabled = WifiManager.WIFI_STATE_ENABLED == previousWifiState
        return macAddr
    }

    /**
     * Returns null when no interface is named wlan0 (case ignored) or the lookup throws, and
     * returns an empty string when wlan0 has no hardware address; only null makes getMacAddress
     * fall back to the sysfs file.
     */
    private fun getWlanMacFromInterfaces(): String? {
        try {
            val list = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (i in list) {
                if (!i.name.equals("wlan0", ignoreCase = true)) continue
                val buffer = i.hardwareAddress ?: return ""
                val sb = StringBuilder()
                for (b in buffer) {
                    // Each byte becomes two uppercase hex digits plus a colon, so bytes 0x0A and
                    // -1 give "0A:FF:", and the trailing colon is then removed.
                    sb.append(String.format("%02X:", b))
                }
                if (sb.length > 0) {
                    sb.deleteCharAt(sb.length - 1)
                }
                return sb.toString()
            }
        } catch (e: Exception) {
            Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ")
        }
        return null
    }


    @SuppressLint("HardwareIds")
    fun getMacAddress(context: Context): String {
        val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wInfo = wm.connectionInfo
        if (wInfo != null && wInfo.macAddress == "02:00:00:00:00:00") {
            try {
                val macFromInterface = getWlanMacFromInterfaces()
                return if (macFromInterface != null) macFromInterface else readMacFromSysfs(wm)
            } catch (e: IOException) {
                Log.e("MobileAccess", "Erreur lecture propriete Adresse MAC")
            } catch (e: Exception) {
                Log.e("MobileAcces", "Erreur lecture propriete Adresse MAC ")
            }
            // Any failure in either fallback returns the same fixed address the connection info
            // reported.
            return "02:00:00:00:00:00"
        }
        return if (wInfo != null && wInfo.macAddress != null) wInfo.macAddress else ""
    }


    fun getAndroidId(context: Context): String? {
        return Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getDeviceId(context: Context): String {
        return DeviceIdUtil.getDeviceId(context)
    }

    fun getUniqueId(context: Context): String {
        val time = System.currentTimeMillis()
        val deviceId: String = getDeviceId(context)
        // The current time makes the input differ from call to call; for example, time 1000,
        // device ID "abc" and bundle ID "x.y" give "1000abcx.y".
        val uuid = "$time$deviceId${AppInfo.getBundleID(context)}"
        return MD5Utile.encrypt(uuid)
    }
}
