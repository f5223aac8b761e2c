/*
 * Starts the CaldeVio SDK with app, device, locale and current-user details, and routes SDK
 * callbacks back into the app. initialize reads AppInfoHolder and UserInfo, fills a MultiSdkConfig
 * builder, and passes the built config to CaldeVioSdk.init. It also registers RoomEventCallback
 * and ShareCallback, and both forward their calls to AppService. updateUserInfo later swaps the
 * user details the SDK holds without building a new config.
 */
package com.qm.ludo.resources

import android.app.Application
import android.content.Context
import android.widget.Toast
import java.util.Locale
import androidx.fragment.app.FragmentActivity
import app.info.AppInfoHolder
import app.info.AppUtils
import com.caldevio.sdk.MultiSdkConfig
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.bean.RoomBean
import com.caldevio.sdk.im.bean.IMShareBean
import com.caldevio.sdk.share.IMShareCallback
import com.qm.core.router2.AppService
import com.qm.core.utils.AppInfoUtils
import com.qm.core.utils.ResourceUtils
import com.qm.game.luckludo.R
import com.milelin.login.bean.UserInfo

object CaldeVioInitializer {

    fun initialize(application: Application) {

        val appInfo = AppInfoHolder.getInfo()
        // Uses the device default locale when TokenUtils returns null, so country is always
        // filled.
        val currentLocale = AppUtils.TokenUtils.getCurrentLocale() ?: Locale.getDefault()

        CaldeVioSdk.init(
                application,
                MultiSdkConfig.Builder().apply {
                    appName("ludo")
                    versionCode(appInfo.versionCode)
                    versionName(appInfo.versionName)
                    // SDK logging is switched off.
                    setLogFlags(false)
                    deviceId(appInfo.getDeviceId_2())
                    baseUrl(appInfo.baseUrl)
                    country(currentLocale.getCountry())
                    languageCode(AppInfoUtils.getLanguage(application))
                    // User details are taken once, at init; if UserInfo.userInfo is null,
                    // nickname, avatar and token are passed as null, while userId is still turned
                    // into a string.
                    basicUserInfo(
                            BasicUserInfo(
                                    UserInfo.userId.toString(),
                                    UserInfo.userInfo?.nickName,
                                    UserInfo.userInfo?.headUrl,
                                    ResourceUtils.getString4(R.string.user_label),
                                    UserInfo.userInfo?.access_token
                            )
                    )
                    roomEventCallBack(RoomEventCallback())
                    imFunctionProxy(ShareCallback())
                }.build()
        )

    }

    /**
     * Replaces the user details set at init, for example after the user logs in again; null is
     * passed to the SDK unchanged.
     */
    fun updateUserInfo(basicUserInfo: BasicUserInfo?) {
        CaldeVioSdk.resetUserInfo(basicUserInfo)
    }

    class RoomEventCallback : com.caldevio.sdk.RoomEventCallback {

        /**
         * The bean is not read, so every room event, even with a null bean, is reported as a room
         * creation.
         */
        override fun onRoomEvent(bean: RoomBean?) {
            AppService.notifyCaldeVioRoomCreated()
        }

        /**
         * Shows the raw link in a long toast and returns true for every link, including a null
         * one.
         */
        override fun onRoomLinkClick(context: Context?, link: String?): Boolean {
            Toast.makeText(context, link, Toast.LENGTH_LONG).show()
            return true
        }

    }

    class ShareCallback : IMShareCallback {

        /**
         * Passes the share data and target id to AppService unchanged.
         */
        override fun onIMShare(imShareBean: IMShareBean, targetId: Long) {
            AppService.shareCaldeVioToIM(imShareBean, targetId)
        }

        override fun openHalfIMFragment(activity: FragmentActivity, uid: Long?, name: String?, avatar: String?) {
            AppService.openHalfIMFragment(activity, uid, name, avatar)
        }

    }


}
