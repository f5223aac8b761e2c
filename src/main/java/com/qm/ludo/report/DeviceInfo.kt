/*
 * Gathers device, app and network details for reports, always through the application from
 * ReportManager. Screen size, locale, density and package info are computed once on first access
 * and then kept for the life of the process. Android ID, advertising ID, SIM country and SIM
 * operator are saved in the "data_statistic" preferences after their first non-empty read. Later
 * calls return the saved value without asking the system again. Lookups that reach system services
 * catch exceptions and return null or a fallback instead of throwing.
 */
package com.qm.ludo.report

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.LocaleList
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.device.DeviceIdUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.qm.core.AppContext
import java.util.Locale
import java.util.UUID

object DeviceInfo {
    /**
     * Shared by the four getters that cache ids; each getter uses its own key in this file.
     */
    private val spLazy = lazy { ReportManager.getApplication().getSharedPreferences("data_statistic", Context.MODE_PRIVATE) }
    private val screenSizeLazy = lazy {
        val application = ReportManager.getApplication()
        val res = application.resources
        val dm = res.displayMetrics
        // Width then height in pixels, e.g. "1080*2340"; captured once, so a later rotation does
        // not change it.
        dm.widthPixels.toString() + "*" + dm.heightPixels.toString()
    }
    private val localeLazy = lazy {
        // On API 24 and up this takes the first system locale, or the default list's first entry
        // if the system list is empty; older versions use Locale.getDefault.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val list = Resources.getSystem().configuration.locales
            if (list.size() > 0) {
                list.get(0)
            } else {
                LocaleList.getDefault().get(0)
            }
        } else {
            Locale.getDefault()
        }
    }
    private val densityLazy = lazy {
        val application = ReportManager.getApplication()
        val res = application.resources
        val dm = res.displayMetrics
        val d = dm.density
        // Buckets density by thresholds: 0.75 or 1.0 gives mdpi, 1.5 gives hdpi, 2.0 gives xhdpi,
        // 2.75 or 3.0 gives xxhdpi, and 3.5 gives xxxhdpi.
        when {
            d <= 1 -> "mdpi"
            d < 2 -> "hdpi"
            d < 2.5 -> "xhdpi"
            d <= 3 -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }
    private val packageManagerLazy = lazy { ReportManager.getApplication().packageManager }
    private val packageInfoLazy = lazy {
        val pm = packageManager
        pm.getPackageInfo(ReportManager.getApplication().packageName, 0)
    }

    private val prefs : SharedPreferences get() = spLazy.value

    val screenSize : String get() = screenSizeLazy.value

    val locale : Locale get() = localeLazy.value
    val density : String get() = densityLazy.value
    val packageManager : PackageManager get() = packageManagerLazy.value
    val packageInfo : PackageInfo get() = packageInfoLazy.value

    /**
     * Evaluated eagerly when DeviceInfo is first touched, which forces packageInfo at that moment;
     * API 28+ uses longVersionCode, older versions widen the int versionCode.
     */
    val versionCode : Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
    val versionName : String? = packageInfo.versionName


    /**
     * The system ANDROID_ID is read only when nothing non-empty is stored; an empty result is not
     * saved, so the next call asks again.
     */
    fun getAndroidId(): String? {
        try {
            val context = ReportManager.getApplication()
            var result = prefs.getString("android_id", null)
            if (result == null || result.isEmpty()) {
                result = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (result != null && result.isNotEmpty()) {
                    prefs.edit().putString("android_id", result).apply()
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Not cached: uses the SIM's country ISO when present, otherwise the country of the cached
     * locale, which can be an empty string.
     */
    fun getSimCountry(): String? {
        try {
            val tm = ReportManager.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val countryCode = tm?.simCountryIso
            if (countryCode != null && countryCode.isNotEmpty()) {
                return countryCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return locale.country
    }

    /**
     * Returns DeviceIdUtil's value for the AppContext application, not the ReportManager one used
     * elsewhere.
     */
    fun getAppChannel(): String? {
        return DeviceIdUtil.getDeviceId(AppContext.getApplication2())
    }

    /**
     * Returns a new random value on every call; nothing is stored.
     */
    fun getUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Google Play services' getAdvertisingIdInfo throws when called on the main thread. Unless an
     * id is already cached, that case ends in this catch and returns null, and nothing is printed.
     */
    fun getAdvertisingId(): String?{
        try {
            val context = ReportManager.getApplication()
            var result = prefs.getString("aid", null)
            if (result == null || result.isEmpty()) {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                result = adInfo.id
                if (result != null && result.isNotEmpty()) {
                    prefs.edit().putString("aid", result).apply()
                }
            }
            return result
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Same SIM country lookup as getSimCountry but cached under "sms_id", with no locale fallback,
     * so it returns null when there is no SIM country.
     */
    fun getSimCountryPersisted(): String?{
        try {
            val context = ReportManager.getApplication()
            var result = prefs.getString("sms_id", null)
            if (result == null || result.isEmpty()) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                result = tm?.simCountryIso
                if (result != null && result.isNotEmpty()) {
                    prefs.edit().putString("sms_id", result).apply()
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Result is "Wifi", "2G", "3G", "4G", the system subtype name for other mobile subtypes,
     * "Unknown", or "NoConnection". For example, a connected mobile LTE network gives "4G". A
     * network that is neither Wi-Fi nor mobile gives "Unknown". No active or connected network
     * gives "NoConnection".
     */
    fun getNetworkType(): String? {
        var connectivityManager: ConnectivityManager? = null
        var networkType = "NoConnection"
        try {
            // The hard cast throws if the service is null; the catch leaves connectivityManager
            // null, which leads to "Unknown".
            connectivityManager = ReportManager.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (connectivityManager == null) {
            networkType = "Unknown"
        } else {
            val info: NetworkInfo? = try {
                connectivityManager.activeNetworkInfo
            } catch (e: Exception) {
                // A failure while reading the active network returns "NoConnection", not
                // "Unknown".
                return "NoConnection"
            }
            if (info != null && info.isConnectedOrConnecting) {
                val subTypeName: String
                networkType = if (info.type == ConnectivityManager.TYPE_WIFI) {
                    "Wifi"
                } else {
                    if (info.type == ConnectivityManager.TYPE_MOBILE) {
                        when (info.subtype) {
                            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN -> subTypeName = "2G"
                            TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> subTypeName = "3G"
                            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> subTypeName = "4G"
                            else -> subTypeName = if (!TextUtils.isEmpty(info.subtypeName)) info.subtypeName else "Unknown"
                        }
                        subTypeName
                    } else {
                        "Unknown"
                    }
                }
            }
        }
        return networkType
    }

    /**
     * simOperator is the MCC+MNC string; it is cached under "smso_id" once it is non-empty.
     */
    fun getSimOperatorId(): String?{
        try {
            val context = ReportManager.getApplication()
            var result = prefs.getString("smso_id", null)
            if (result == null || result.isEmpty()) {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                result = tm?.simOperator
                if (result != null && result.isNotEmpty()) {
                    prefs.edit().putString("smso_id", result).apply()
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
