/*
 * Holds app-wide settings as properties kept in one private SharedPreferences file named "common".
 * Each property is a CommonPreference delegate that reads the stored value, or the property's
 * default when the key is absent, and writes through the same file. The two OrDefault helpers
 * treat an empty stored code as unset and fall back to the device locale.
 */
package com.caldevio.sdk.store

import android.content.Context
import android.content.SharedPreferences
import com.caldevio.sdk.CaldeVioSdk
import com.caldevio.sdk.util.App
import java.util.Locale

/**
 * 存储文件
 */
internal object CommonStore {

    /**
     * The file is opened on the first read or write of a property, not when the object is created,
     * so App must be usable by then.
     */
    private val mSharedPreferences by lazy {
        App.getSharedPreferences("common", Context.MODE_PRIVATE)
    }
    /**
     * The default's runtime type decides which getter and putter are used, so each property's type
     * is fixed by its default: "" gives a String, false a Boolean and 0 an Int.
     */
    private class CommonPreference<T : Any>(
        key: String,
        defaultValue: T
    ) : PreferenceDelegate<T>(key, defaultValue) {

        override fun getPreferences(): SharedPreferences? {
            return mSharedPreferences
        }
    }

    private const val key_live_ktv_comment_config_profile =
        "key_live_ktv_comment_config_profile"
    var liveKtvCommentConfigProfile by CommonPreference(
        key_live_ktv_comment_config_profile,
        ""
    )

    var isOpenCorrectAudio by CommonPreference("is_open_correct_audio", false)

    var developmentEnable by CommonPreference("DEVELOPMENT_ENABLE", false)


    var ktvOptTest by CommonPreference("ktv_opt_test", false)


    /**
     * The default is captured once, when CommonStore is first initialized. Later changes to
     * CaldeVioSdk.config do not change it.
     */
    var selectLanguageCode by CommonPreference(
        "language_code",
        CaldeVioSdk.config.getLanguageCode() ?: ""
    )

    /**
     * Like selectLanguageCode, the default is taken once at object initialization; saved values
     * live under the key "county_code", so changing that key string would orphan them.
     */
    var selectCountryCode by CommonPreference(
        "county_code",
        CaldeVioSdk.config.country ?: ""
    )

    var needContentLanguageSet by CommonPreference(
        "need_content_language",
        true
    )

    var contentLanguageCode by CommonPreference(
        "content_language_code",
        ""
    )

    // 戴耳机提示
    var isShowCaldeVioWearingTips by CommonPreference(
        "multi_voice_wearing_headphones_tips",
        true
    )

    // 多人房间踢出开关
    var multiRoomKickEnable by CommonPreference(
        "MULTI_ROOM_KICK_ENABLE",
        false
    )

    var liveKtvAudioMode by CommonPreference(
        "live_ktv_audio_mode",
        0
    )

    var zorroSDKTestEnvEnable by CommonPreference(
        "ZORRO_SDK_TEST_ENV_ENABLE",
        false
    )

    /**
     * An update such as += is a separate read and write through the delegate, not one atomic step.
     */
    var requestPermissionTimes by CommonPreference(
        "request_permission_times",
        0
    )

    // 是否使用服务端采样率参数
    var useServerSampleRateEnable by CommonPreference(
        "USE_SERVER_SAMPLE_ENABLE",
        true
    )

    // 是否使用系统重采样
    var resampleSysEnable by CommonPreference(
        "RESAMPLE_SYS_ENABLE",
        false
    )


    /**
     * With nothing stored ("") on a device whose locale is en_US this returns "US", while a stored
     * "BR" is returned as is; the locale's country may itself be empty.
     */
    fun getCountryCodeOrDefault(): String {
        val country: String = if (selectCountryCode.isEmpty()) {
            Locale.getDefault().country
        } else {
            selectCountryCode
        }
        return country
    }

    /**
     * Same fallback as the country: "" on an en_US device gives "en", and any stored code wins.
     */
    fun getLanguageCodeOrDefault(): String {
        val lang: String = if (selectLanguageCode.isEmpty()) {
            Locale.getDefault().language
        } else {
            selectLanguageCode
        }
        return lang
    }
}
