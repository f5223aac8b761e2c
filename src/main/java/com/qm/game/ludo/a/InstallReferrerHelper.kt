/*
 * Fetches the install referrer from the Play Install Referrer service once per install and stores
 * the referrer URL in CommonStore.installReferrer. requestInstallReferrer checks two CommonStore
 * values, then starts an asynchronous connection. InstallReferrerListener receives the result,
 * clears the first-take flag, saves the URL only on success and closes the shared client.
 */
package com.qm.game.ludo.a

import android.annotation.SuppressLint
import app.crash.CrashLogger
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.jalbetec.util.NullLogger
import com.qm.core.AppContext
import com.qm.core.Logger
import com.qm.core.data.CommonStore

/**
 * 安装帮助类
 */
object InstallReferrerHelper {
    /**
     * Built on first access to this object, so AppContext must already hold the application; the
     * listener reuses this same client.
     */
    private var referrerClient = InstallReferrerClient.newBuilder(AppContext.getApplication()).build()

    /**
     * 请求安装渠道
     */
    fun requestInstallReferrer() {
        // For example, on a first launch the referrer is empty and the flag is true, so a
        // connection starts. Once any callback has cleared the flag, later launches return here.
        if (CommonStore.installReferrer.length > 0 || !CommonStore.isInstallReferrerFirstTake) {
            return
        }
        //get referrer data
        try {
            referrerClient.startConnection(InstallReferrerListener())
        } catch (e: SecurityException) {
            CrashLogger.logException(e)
            e.printStackTrace()
        }
    }

    class InstallReferrerListener : InstallReferrerStateListener {
        @SuppressLint("SwitchIntDef")
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            Logger.debugTag("InstallReferrerHelper", "onInstallReferrerSetupFinished responseCode: $responseCode")
            // Cleared before the code is checked, so failed responses also stop any later
            // attempts.
            CommonStore.isInstallReferrerFirstTake = false
            // Only OK stores anything; every other response code leaves installReferrer unchanged.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // Connection established
                    val response = referrerClient.installReferrer
                    val referrerUrl = response.installReferrer
                    val referrerClickTime = response.referrerClickTimestampSeconds
                    val appInstallTime = response.installBeginTimestampSeconds
                    Logger.debugTag(
                        "InstallReferrerHelper",
                        "installReferrer: $referrerUrl  referrerClickTime: $referrerClickTime  installBeginTime: $appInstallTime"
                    )
                    CommonStore.installReferrer = referrerUrl
                }
            }
            referrerClient.endConnection()
        }

        /**
         * A disconnect is only logged: no reconnect happens and no stored value changes.
         */
        override fun onInstallReferrerServiceDisconnected() {
            NullLogger.log("InstallReferrerHelper", "onInstallReferrerServiceDisconnected")

        }
    }
}
