/*
 * Holds a signed-in user's profile and the stored login session. Instances are decoded from login
 * JSON by Gson, or passed between Android components as a Parcelable. The companion keeps the
 * session in the default PreferenceStore and in the token helper, and caches the parsed user in
 * mUserInfo. login must run before the getters return real data. clearUserInfo wipes both the
 * store and the cache, and putFullInfoValue rewrites the session by running login again.
 */
package com.milelin.login.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.info.AppUtils
import com.google.gson.annotations.SerializedName
import com.qm.core.compat.PreferenceStore
import com.qm.core.gson
import org.json.JSONObject

/**
 * The SerializedName keys are the snake_case field names of the login JSON. Gson fills a field
 * from them, and the companion's PARAMS_ constants read the same keys straight from the raw
 * string.
 */
data class UserInfo(
        @SerializedName("access_token")
        var access_token: String? = null,
        @SerializedName("refresh_token")
        var refresh_token: String? = null,
        @SerializedName("user_id")
        var user_id: Long,
        @SerializedName("expired_time")
        var expiredTime: Long? = null,
        @SerializedName("expired_refresh_time")
        var expiredRefreshTime: Long? = null,
        @SerializedName("role")
        var role: Int? = null,
        @SerializedName("platforms")
        var platforms: String? = null,
        @SerializedName("nick_name")
        var nickName: String? = null,
        @SerializedName("reg_time")
        var regTime: Long? = null,
        @SerializedName("user_ip")
        var userIp: String? = null,
        @SerializedName("platform")
        var platform: Int? = null,
        @SerializedName("bind_platform")
        var bindPlatForm: List<BindState>? = null,
        @SerializedName("head_url")
        var headUrl: String? = null,
        @SerializedName("signature")
        var signature: String? = null,
        @SerializedName("last_login_time")
        var lastLoginTime: Long? = null,
        @SerializedName("coins")
        var coins: Long = 0,        //金币
        @SerializedName("diamonds")
        var diamonds: Long = 0,      //钻
        @SerializedName("red_coupons")
        var red_coupons: Long = 0,   //红包
        @SerializedName("is_signup")
        var isSignUp: Boolean = false      //是否需注册

) : Parcelable {

    // Reads the fields in exactly the order writeToParcel writes them. Changing the order on one
    // side only would put values into the wrong fields. readValue with an `as? Long` or `as? Int`
    // cast brings back a written null as null.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.createTypedArrayList(BindState.CREATOR),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeString(refresh_token)
        parcel.writeLong(user_id)
        // writeValue is used for the nullable Long and Int fields so that null can be written.
        // writeLong would need a non-null value.
        parcel.writeValue(expiredTime)
        parcel.writeValue(expiredRefreshTime)
        parcel.writeValue(role)
        parcel.writeString(platforms)
        parcel.writeString(nickName)
        parcel.writeValue(regTime)
        parcel.writeString(userIp)
        parcel.writeValue(platform)
        // Pairs with createTypedArrayList(BindState.CREATOR) in the parcel constructor.
        parcel.writeTypedList(bindPlatForm)
        parcel.writeString(headUrl)
        parcel.writeString(signature)
        parcel.writeValue(lastLoginTime)
        parcel.writeLong(coins)
        parcel.writeLong(diamonds)
        parcel.writeLong(red_coupons)
        // Writes the Boolean as a byte, 1 or 0. The constructor reads any nonzero byte as true.
        parcel.writeByte(if (isSignUp) 1 else 0)
    }

    // Returns 0, so no special objects such as file descriptors are flagged.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {

        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * 登录，并保存登录相关数据
         *
         * @param userInfoJson 请求接口返回的json
         */
        fun login(userInfoJson: String?): Boolean {
            // Wipes the previous session first. If the JSON is non-empty but malformed, the
            // JSONObject constructor throws after this wipe, so the old session is already gone.
            clearUserInfo()
            val store = PreferenceStore.getDefault()
            // Missing keys fall back to optString's "" and to optLong's or optInt's 0. A null or
            // empty JSON gives "" and -1 instead. For example, {"user_id":42} stores user id 42,
            // platform 0 and refresh token "".
            AppUtils.TokenUtils.saveAuthorization(getJsonString(PARAMS_ACCESS_TOKEN, userInfoJson))
            store.put(KEY_USER_REFRESH_TOKEN, getJsonString(PARAMS_REFRESH_TOKEN, userInfoJson))
            store.put(KEY_USER_ID, getJsonLong(PARAMS_USER_ID, userInfoJson))
            store.put(KEY_PLATFORM, getJsonInt(PARAMS_PLAT_FORM, userInfoJson))
            store.put(KEY_USER_FULL_INFO, userInfoJson)
            // Fills the cache here so that userInfo does not parse the stored string again.
            mUserInfo = gson.fromJson(userInfoJson, UserInfo::class.java)
            return true
        }

        /**
         * 判断是否登录，只判断accessToken
         *
         * @return 是否已登录
         */
        val isLoggedIn: Boolean
            get() = !TextUtils.isEmpty(AppUtils.TokenUtils.getAuthorization())

        /**
         * 退出登录，清除数据
         */
        fun clearUserInfo() {
            mUserInfo = null
            val store = PreferenceStore.getDefault()
            AppUtils.TokenUtils.clearAuthorization()
            store.remove2(KEY_USER_ID)
            store.remove2(KEY_PLATFORM)
            store.remove2(KEY_USER_REFRESH_TOKEN)
            store.remove2(KEY_USER_FULL_INFO)
        }

        /**
         * 获取第三方平台登录标识
         */
        val platform2: Int
            get() = PreferenceStore.getDefault().getInt(KEY_PLATFORM)

        /**
         * 获取登录成功返回的jsonString
         */
        val fullInfo: String?
            get() = PreferenceStore.getDefault().getString(KEY_USER_FULL_INFO)


        /**
         * 获取用户id
         */
        val userId: Long
            get() = PreferenceStore.getDefault().getLong(KEY_USER_ID)

        /**
         * 获取用户信息
         */
        val userInfo: UserInfo?
            get() {
                // Parses the stored JSON lazily, only when the cache is empty, and then keeps the
                // result. The cache is reset only by clearUserInfo and replaced only by login.
                if (mUserInfo == null) {
                    val jsonStr = fullInfo
                    if (jsonStr != null) {
                        mUserInfo = gson
                                .fromJson(jsonStr, UserInfo::class.java)
                    }
                }
                return mUserInfo
            }


        /**
         * Returns "" when either argument is empty. Otherwise a missing key also gives "", so the
         * two cases look the same to callers.
         */
        fun getJsonString(paramsName: String, json: String?): String {
            return if (TextUtils.isEmpty(paramsName) || TextUtils.isEmpty(json))
                ""
            else JSONObject(json).optString(paramsName)
        }

        /**
         * Returns -1 for empty input, but optInt gives 0 when only the key is missing.
         */
        fun getJsonInt(paramsName: String, json: String?): Int {
            return if (TextUtils.isEmpty(paramsName) || TextUtils.isEmpty(json))
                -1
            else JSONObject(json).optInt(paramsName)
        }

        /**
         * Does nothing if no login JSON is stored. Otherwise it sets or overwrites one key and
         * calls login again, which clears and rewrites every stored key and rebuilds the cache.
         * For example, putFullInfoValue("nick_name", "A") changes both fullInfo and
         * userInfo?.nickName to "A".
         */
        fun putFullInfoValue(key: String, value: Any) {
            val oldFullInfoStr = fullInfo
            if (oldFullInfoStr != null) {
                val fullInfo = JSONObject(oldFullInfoStr)
                fullInfo.put(key, value)
                login(fullInfo.toString())
            }
        }

        /**
         * Same rules as getJsonInt, with -1 for empty input and 0 for a missing key.
         */
        private fun getJsonLong(paramsName: String, json: String?): Long {
            return if (TextUtils.isEmpty(paramsName) || TextUtils.isEmpty(json))
                -1
            else JSONObject(json).optLong(paramsName)
        }

        /**
         * In-memory copy of the parsed login JSON, shared by login, clearUserInfo and the userInfo
         * getter.
         */
        private var mUserInfo: UserInfo? = null

        /**
         * These getCurrent functions only forward to the properties above and add no logic.
         */
        fun getCurrentUser(): UserInfo? = userInfo

        fun getCurrentUserId(): Long = userId

        fun getCurrentUserJson(): String? = fullInfo

        fun getCurrentUserType(): Int = platform2

        /** The stored login JSON, as a login answers it. */
        fun loginResult(): String? = fullInfo

        /**
         * Same as putFullInfoValue, so every update also rewrites the whole stored session.
         */
        fun updateField(key: String, value: Any) = putFullInfoValue(key, value)


        /**
         * 获取登录成功返回的jsonString
         */
        @JvmStatic
        val info: String?
            get() = fullInfo

        /**
         * 退出登录，清除数据
         */
        @JvmStatic
        fun removeUserInfo() {
            clearUserInfo()
        }

        //SharedPreference存储的Key
        private const val KEY_USER_REFRESH_TOKEN = "key_user_refreshToken"
        private const val KEY_USER_ID = "key_user_id"
        private const val KEY_USER_FULL_INFO = "key_full_info"
        private const val KEY_PLATFORM = "key_platform"

        //返回json中对应出Key
        private const val PARAMS_REFRESH_TOKEN = "refresh_token"
        private const val PARAMS_ACCESS_TOKEN = "access_token"
        private const val PARAMS_USER_ID = "user_id"
        private const val PARAMS_PLAT_FORM = "platform"
    }


}
