/*
 * Produces a persistent device identifier that is resolved once per process and then reused from
 * memory. getDeviceId checks shared preferences first, then an id file on external storage. If
 * neither has one, it makes a new id from an MD5 hash of build properties, total memory and the
 * wlan0 MAC, or from a random UUID. A new id is saved to preferences, to the external cache
 * directory, and, on a background thread, to the external-storage file that readIdFile reads on
 * later runs.
 */
package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.qm.core.compat.PreferenceStore
import com.qm.core.utils.EncryptUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.UUID

object DeviceIdUtil {

    /**
     * Holds the raw, unencoded id shared by all calls; empty means not yet resolved, and once it
     * is set every lookup below is skipped.
     */
    private var cachedDeviceId = ""

    // Falls back through the stored id file, a hardware fingerprint, a random UUID and the Android ID.
    @JvmStatic
    fun getDeviceId(context: Context?): String {
        // Preferences under the key .android are checked before any file, so a value stored there
        // wins over the external file.
        if (cachedDeviceId.isEmpty()) {
            cachedDeviceId = PreferenceStore.getDefault().getString(".android") ?: ""
        }
        if (cachedDeviceId.isEmpty()) {
            cachedDeviceId = readIdFile()
            if (cachedDeviceId.isEmpty()) {
                // A hardware fingerprint is built only when wlan0 reports a MAC; otherwise the id
                // falls to a random UUID.
                if (getWlanMacAddress().isNotEmpty()) {
                    cachedDeviceId = buildHardwareId()
                }
                if (cachedDeviceId.isEmpty()) {
                    cachedDeviceId = generateUuid()
                }
                if (cachedDeviceId.isEmpty()) {
                    cachedDeviceId = getAndroidId(context)
                }
                // The cache-directory write happens synchronously, but the external-storage write
                // runs on another thread and may finish after this method returns.
                if (cachedDeviceId.isNotEmpty()) {
                    saveToCache(context, cachedDeviceId)
                    saveToExternal(context, cachedDeviceId)
                    PreferenceStore.getDefault().put(".android", cachedDeviceId)
                }
            } else {
                // An id read from the external file is copied only into preferences, so the next
                // call returns from the preference check without touching storage.
                PreferenceStore.getDefault().put(".android", cachedDeviceId)
            }
        }
        // The encoding is applied to the cached raw value on every call, so callers get the output
        // of EncryptUtils.getEncoderUTF8, not the stored string.
        return EncryptUtils.getEncoderUTF8(cachedDeviceId)
    }

    private fun buildHardwareId(): String {
        // On API 21 and above, all supported ABIs are joined with no separator, e.g. arm64-v8a and
        // armeabi-v7a give arm64-v8aarmeabi-v7a.
        val abi = if (Build.VERSION.SDK_INT >= 21) {
            var result = ""
            for (abi in (Build.SUPPORTED_ABIS ?: arrayOf())) {
                result += abi
            }
            result
        } else ""
        // The fields are concatenated without separators, so a change in any build field, the
        // memory total or the MAC changes the fingerprint.
        val json = "35" + Build.BOARD + Build.BRAND + abi + Build.DEVICE +
                Build.DISPLAY + Build.HOST + Build.ID + Build.MANUFACTURER +
                Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER +
                readMemInfo() + getWlanMacAddress()
        // Hashing gives a fixed 32-character hex id whatever the input length; the uppercasing
        // uses the default locale.
        return md5Hex(json).uppercase(Locale.getDefault())
    }

    private fun readIdFile(): String {
        try {
            val file = File(getStorageDir(), ".android")
            if (file.exists()) {
                val inputStream = FileInputStream(file)
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                val result = bufferedReader.readLine()
                inputStream.close()
                bufferedReader.close()
                return result
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun saveToExternal(context: Context?, deviceId: String) {
        Thread(DeviceIdWriter(context, deviceId)).start()
    }

    private fun saveToCache(context: Context?, deviceId: String) {
        if (context != null) {
            try {
                val externalCacheDir = context.externalCacheDir
                if (externalCacheDir != null) {
                    val file = File(externalCacheDir.toString() + "/.android/")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    // The file is named after the id and also contains it; if a file with that
                    // name already exists, it is left unchanged and only logged.
                    val idFile = File(file, deviceId)
                    if (!idFile.exists()) {
                        val fileOutputStream = FileOutputStream(idFile, true)
                        fileOutputStream.write(deviceId.toByteArray())
                        fileOutputStream.close()
                    } else {
                        Log.d("AuthUtil", "file " + idFile.path + "is exists.")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes the second whitespace-separated token of the first line of /proc/meminfo, e.g.
     * MemTotal: 3842300 kB yields 3842300; an empty first line yields an empty string.
     */
    fun readMemInfo(): String {
        var memTotal = ""
        try {
            val bufferedReader = BufferedReader(FileReader("/proc/meminfo"), 8192)
            val readLine: String = bufferedReader.readLine()
            if (TextUtils.isEmpty(readLine)) {
                bufferedReader.close()
                return ""
            }
            val split = readLine.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in split.indices) {
                Log.i(readLine, split[i] + "\t")
            }
            memTotal = split[1]
            bufferedReader.close()
        } catch (e: IOException) {
        }
        return memTotal
    }

    /**
     * Finds the interface named wlan0, ignoring case; no such interface, a null hardware address
     * or any exception yields an empty string.
     */
    fun getWlanMacAddress(): String {
        try {
            for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.name.equals("wlan0", ignoreCase = true)) {
                    val hardwareAddress = networkInterface.hardwareAddress ?: return ""
                    val stringBuilder = StringBuilder()
                    for (addressByte in hardwareAddress) {
                        // Each byte becomes two uppercase hex digits plus a colon, and the
                        // trailing colon is then removed, e.g. 0x0A and 0x1B give 0A:1B.
                        stringBuilder.append(String.format("%02X:", addressByte))
                    }
                    if (stringBuilder.isNotEmpty()) {
                        stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    }
                    return stringBuilder.toString()
                }
            }
            return ""
        } catch (e: Exception) {
            return ""
        }
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context?): String {
        var androidId = ""
        try {
            if (context != null) {
                androidId = Settings.Secure.getString(context.contentResolver, "android_id")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return androidId
    }

    private fun getStorageDir(): File {
        // readIdFile and DeviceIdWriter both use the .android file in this directory, so what the
        // writer stores is what a later run reads back.
        return File(Environment.getExternalStorageDirectory(), "sampleapp")
    }

    private fun generateUuid(): String {
        val uuid = UUID.randomUUID().toString()
        // Removing the four hyphens leaves 32 hex characters.
        return uuid.replace("-", "")
    }

    private fun md5Hex(str: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(str.toByteArray(), 0, str.length)
            val stringBuilder = StringBuilder()
            for (b in messageDigest.digest()) {
                // The mask keeps each byte in 0 to 255, and values up to 15 get a leading zero,
                // e.g. 10 becomes 0a.
                val value = b.toInt() and 255
                if (value <= 15) {
                    stringBuilder.append("0")
                }
                stringBuilder.append(Integer.toHexString(value))
            }
            stringBuilder.toString()
        } catch (e: Throwable) {
            str
        }
    }

    private class DeviceIdWriter(private val context: Context?, private val deviceId: String) : Runnable {
        override fun run() {
            // Writes only with a context, both storage permissions granted and storage mounted;
            // otherwise it returns without writing.
            if (context == null || context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || context.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || Environment.getExternalStorageState() != "mounted") {
                return
            }
            try {
                val file = File(DeviceIdUtil.getStorageDir(), ".android")
                if (!file.exists()) {
                    file.parentFile.mkdirs()
                    file.createNewFile()
                }
                // The file is opened with append off, so any existing content is replaced by the
                // new id.
                val fileOutputStream = FileOutputStream(file, false)
                fileOutputStream.write(deviceId.toByteArray())
                fileOutputStream.flush()
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
