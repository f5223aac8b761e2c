/*
 * Builds a new SystemInfoBean snapshot on each call, using the application context from
 * AppContext. It queries app info, device ids, network state, permission grants, notification
 * settings and screen metrics in turn. Several fields are copied from others rather than queried.
 * The bean is returned after its language is logged.
 */
package com.teldevel.libcocoscreator2dx.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.device.DeviceIdUtil
import com.teldevel.libcocoscreator2dx.util.bean.SystemInfoBean
import com.qm.core.AppContext
import com.qm.core.Logger
import com.qm.core.utils.AppInfoUtils
import com.qm.core.utils.ScreenUtils

/**
 * 负责收集 [SystemInfoBean] 所需的全部字段。
 */
object SystemInfoCollector {

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun collectSystemInfo(): SystemInfoBean {
        val context = AppContext.getApplication()
        val systemInfoBean = SystemInfoBean()
        val networkUtils = NetworkUtils
        systemInfoBean.appName = AppInfoUtils.getAppName(context)
        systemInfoBean.bundleId = AppInfoUtils.getPackageName(context)
        systemInfoBean.carrier = networkUtils.getCarrier(context)
        systemInfoBean.idfa = DeviceIdUtil.getDeviceId(context)
        systemInfoBean.ip = networkUtils.getIp(context)
        systemInfoBean.idfv = DeviceIdUtil.getDeviceId(context)
        // Album access is judged by the WRITE_EXTERNAL_STORAGE grant. Each of the four permission
        // checks only reports the current grant state.
        systemInfoBean.isAlbumAuthorized = PermissionChecker.hasPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        systemInfoBean.isCameraAuthorized = PermissionChecker.hasPermission(
            context,
            Manifest.permission.CAMERA
        )
        systemInfoBean.isLocationAuthorized = PermissionChecker.hasPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        systemInfoBean.isMicrophoneAuthorized = PermissionChecker.hasPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )
        systemInfoBean.isNotificationAuthorized =
            NotificationPermission.isNotificationEnabled(context)
        // Alert, badge and sound are not checked separately. All three copy the single
        // notification-enabled result, and isLocationEnabled likewise copies the location
        // permission result.
        systemInfoBean.isNotificationAlertAuthorized = systemInfoBean.isNotificationAuthorized
        systemInfoBean.isNotificationBadgeAuthorized = systemInfoBean.isNotificationAuthorized
        systemInfoBean.isNotificationSoundAuthorized = systemInfoBean.isNotificationAuthorized
        systemInfoBean.isLocationEnabled = systemInfoBean.isLocationAuthorized
        // Online requires an active network that reports connected. If the ConnectivityManager is
        // missing or there is no active network, the == true comparison gives false.
        systemInfoBean.isOnline = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.isConnected == true
        systemInfoBean.isWifiEnabled = networkUtils.isWifiEnabled(context)
        systemInfoBean.model = AppInfoUtils.getModel()
        systemInfoBean.network = networkUtils.getNetwork(context)
        // toInt truncates a fractional ratio, so 2.75 is stored as 2.
        systemInfoBean.pixelRatio = ScreenUtils.pixelRatio().toInt()
        systemInfoBean.screen = ScreenUtils.screenInfo()
        systemInfoBean.screenHeight = ScreenUtils.getScreenHeight(context)
        systemInfoBean.screenWidth = ScreenUtils.getScreenWidth(context)
        val deviceInfoHelper = DeviceInfo2
        systemInfoBean.sessionID = deviceInfoHelper.getUniqueId(context)
        // system holds the OS version with an "android:" prefix, while android.osVersion below
        // holds the bare version.
        systemInfoBean.system = "android:" + AppInfoUtils.getOsVersion()
        systemInfoBean.uuID = deviceInfoHelper.getDeviceId(context)
        systemInfoBean.version = AppInfoUtils.getVersionName(context)
        systemInfoBean.channelId = StringConstants.firstValue
        systemInfoBean.subChannelId = StringConstants.secondValue
        // The nested AndroidInfo is replaced with a fresh instance before osVersion is set on it.
        systemInfoBean.android = SystemInfoBean.AndroidInfo()
        deviceInfoHelper.getAndroidId(context)
        systemInfoBean.android.osVersion = AppInfoUtils.getOsVersion()
        val appInfoUtils = AppInfoUtils
        systemInfoBean.language = appInfoUtils.getLanguage(context)
        systemInfoBean.country = appInfoUtils.getCountry(context)
        Logger.debug("getLanguage:::getSystemInfo:::" + systemInfoBean.language)
        return systemInfoBean
    }
}
