/*
 * Holds the SDK settings, built through a nested Builder. The Builder's init fills in the version
 * name, version code and app name from the host package and the device id from Build.SERIAL, and
 * it turns every log flag off. Setters then override these values, and build copies each field
 * into the config through the Builder's read-only accessors. The user info can be replaced later
 * with resetBasicUserInfo, and token, uid and appId are read from whatever user info is current,
 * so they change with it. The language code also stays settable after build.
 */
package com.caldevio.sdk

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.caldevio.sdk.bean.BasicUserInfo
import com.caldevio.sdk.share.IMShareCallback
import com.caldevio.sdk.util.App

class MultiSdkConfig private constructor(builder: Builder) {
    val versionName: String?
    val versionCode: Int
    val deviceId: String?
    val appId: String?
        get() = basicUserInfo?.appId
    val isLogEnabled: Boolean
    val isGatewayLogEnable: Boolean
    val isFileLogEnable: Boolean
    val appName: String?
    val baseUrl: String?
    var basicUserInfo: BasicUserInfo?
        private set
    /**
     * Joined as language_country, for example zh and CN give zh_CN; a missing part appears as the
     * text null, as in null_CN.
     */
    val languageCodeWithCountry: String
        get() = "${languageCode}_$country"
    /**
     * A public var, so the callback can be replaced after build as well as set through the
     * Builder.
     */
    var roomEventCallBack: RoomEventCallback?
    val token: String?
        get() = if (basicUserInfo == null) {
            // No user info means no token; otherwise the token is read from the current user info
            // on each access, so it follows resetBasicUserInfo.
            null
        } else {
            basicUserInfo!!.token
        }
    val uid: String?
        get() = if (basicUserInfo == null) {
            null
        } else {
            basicUserInfo!!.id
        }
    val isDebug: Boolean
    /**
     * A private field with explicit accessors, so languageCodeWithCountry reflects any later
     * setLanguageCode call.
     */
    private var languageCode: String? = null
    val country: String?
    var imFunctionProxy: IMShareCallback?
        private set

    /**
     * Replacing or clearing the user info also changes token, uid and appId, which read it on each
     * access; passing null drops the user.
     */
    fun resetBasicUserInfo(basicUserInfo: BasicUserInfo?) {
        this.basicUserInfo = basicUserInfo
    }

    fun getLanguageCode(): String? {
        return languageCode
    }

    fun setLanguageCode(languageCode: String) {
        this.languageCode = languageCode
    }

    class Builder {
        private var isDebug = false
        /**
         * Assigned in the init block below from the host package info, so it needs no initializer
         * here.
         */
        private var versionName: String
        private var versionCode = 0
        private var deviceId: String
        private var appName: String
        /**
         * Left without an initializer and set from isDebug in the init block, which makes all
         * three false until setLogFlags is called.
         */
        private var isLogEnabled: Boolean
        private var isGatewayLogEnable: Boolean
        private var isFileLogEnable: Boolean
        private var baseUrl: String? = null
        private var basicUserInfo: BasicUserInfo? = null
        private var languageCode: String? = null
        private var country: String? = null
        private var roomEventCallBack: RoomEventCallback? = null
        private var imFunctionProxy: IMShareCallback? = null

        /**
         * 设置debug及各日志开关，未传入时日志和网关日志跟随debug，文件日志默认开启
         * @param logEnabled sdk log日志开关
         */
        fun setLogFlags(
            debug: Boolean,
            logEnabled: Boolean = debug,
            gatewayLog: Boolean = debug,
            fileLog: Boolean = true
        ): Builder {
            // For example, setLogFlags(true) turns on debug, the SDK log, the gateway log and the
            // file log, while setLogFlags(false) still leaves file logging on because of its
            // default.
            isDebug = debug
            isLogEnabled = logEnabled
            isGatewayLogEnable = gatewayLog
            isFileLogEnable = fileLog
            return this
        }

        fun versionName(versionName: String): Builder {
            this.versionName = versionName
            return this
        }

        fun roomEventCallBack(roomEventCallBack: RoomEventCallback?): Builder {
            this.roomEventCallBack = roomEventCallBack
            return this
        }

        fun versionCode(versionCode: Int): Builder {
            this.versionCode = versionCode
            return this
        }

        /**
         * These read-only accessors let the outer constructor read the private fields, since
         * Kotlin hides a nested class's private members from its outer class.
         */
        val deviceId2: String
            get() = deviceId

        val isDebug2: Boolean
            get() = isDebug

        val isLogEnabled2: Boolean
            get() = isLogEnabled

        val isGatewayLogEnable2: Boolean
            get() = isGatewayLogEnable

        val isFileLogEnable2: Boolean
            get() = isFileLogEnable

        val roomEventCallBack2: RoomEventCallback?
            get() = roomEventCallBack

        val versionCode2: Int
            get() = versionCode

        val versionName2: String
            get() = versionName

        fun deviceId(deviceId: String): Builder {
            this.deviceId = deviceId
            return this
        }

        val appName2: String
            get() = appName

        fun appName(appName: String): Builder {
            this.appName = appName
            return this
        }

        val baseUrl2: String?
            get() = baseUrl

        fun baseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        val basicUserInfo2: BasicUserInfo?
            get() = basicUserInfo

        fun basicUserInfo(basicUserInfo: BasicUserInfo?): Builder {
            this.basicUserInfo = basicUserInfo
            return this
        }

        val languageCode2: String?
            get() = languageCode

        fun languageCode(languageCode: String): Builder {
            this.languageCode = languageCode
            return this
        }

        val country2: String?
            get() = country

        fun country(country: String): Builder {
            this.country = country
            return this
        }

        val imFunctionProxy2: IMShareCallback?
            get() = imFunctionProxy

        fun imFunctionProxy(imFunctionProxy: IMShareCallback): MultiSdkConfig.Builder {
            this.imFunctionProxy = imFunctionProxy
            return this
        }

        /**
         * Passing true skips check(), so a config without user info or baseUrl can still be built.
         * CaldeVioSdk uses this for its placeholder default.
         */
        fun build(isSDkInitialized: Boolean = false): MultiSdkConfig {
            if (!isSDkInitialized) {
                check()
            }
            return MultiSdkConfig(this)
        }

        private fun check() {
            // User info is checked first, so a builder missing both reports userinfo not set; a
            // null or empty baseUrl fails next.
            if (basicUserInfo == null) {
                throw IllegalStateException("userinfo not set")
            } else if (TextUtils.isEmpty(baseUrl)) {
                throw IllegalStateException("baseUrl not set")
            }
        }

        init {
            isGatewayLogEnable = isDebug
            isFileLogEnable = isDebug
            isLogEnabled = isDebug
            // Reads the host's package info through App.INSTANCE, so the application instance must
            // be available before any Builder is created.
            val packageManager: PackageManager = App.INSTANCE.packageManager
            val packageName: String = App.INSTANCE.packageName
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
            versionCode = packageInfo.versionCode
            deviceId = Build.SERIAL
            // The package name becomes the default appName, which CaldeVioSdk passes to the
            // gateway and the media stream.
            appName = packageName
        }
    }

    /**
     * Copies each Builder value once, so later changes to the Builder do not affect this config.
     */
    init {
        isDebug = builder.isDebug2
        versionName = builder.versionName2
        versionCode = builder.versionCode2
        deviceId = builder.deviceId2
        isLogEnabled = builder.isLogEnabled2
        isGatewayLogEnable = builder.isGatewayLogEnable2
        isFileLogEnable = builder.isFileLogEnable2
        appName = builder.appName2
        baseUrl = builder.baseUrl2
        basicUserInfo = builder.basicUserInfo2
        roomEventCallBack = builder.roomEventCallBack2
        imFunctionProxy = builder.imFunctionProxy2
        languageCode = builder.languageCode2
        country = builder.country2
    }
}
