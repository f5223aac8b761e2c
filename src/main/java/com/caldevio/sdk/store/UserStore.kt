/*
 * Per-user settings kept in a SharedPreferences file named "user_" plus the current user id, so id
 * "42" uses "user_42". The delegates fetch the sharedPreferences field on every access, so after
 * reloadPreferences switches files the same properties read and write the new user's values.
 */
package com.caldevio.sdk.store

import android.content.Context
import android.content.SharedPreferences
import com.caldevio.sdk.log2.CurrentUserHolder

/**
 * 与用户相关的存储
 */
internal object UserStore {

    /**
     * Set by reloadPreferences during init and replaced on every reload.
     */
    private var sharedPreferences: SharedPreferences? = null
    private var userPrefix = "user_"
    private var defaultUser = "default_user"

    init {
        reloadPreferences()
    }

    private class UserPreference<T : Any>(
        key: String,
        defaultValue: T
    ) : PreferenceDelegate<T>(key, defaultValue) {

        override fun getPreferences(): SharedPreferences? {
            return sharedPreferences
        }
    }

    /**
     * Call after the current user changes; the previous user's file stays on disk untouched. The
     * lock makes concurrent reloads run one at a time.
     */
    fun reloadPreferences() {
        synchronized(UserStore::class.java) {
            var currentUser = CurrentUserHolder.getUserId()
            // A null, empty or whitespace-only id maps to "user_default_user".
            if (currentUser.isNullOrBlank()) {
                currentUser = defaultUser
            }
            val dbName = userPrefix + currentUser
            sharedPreferences = CurrentUserHolder.getAppContext().getSharedPreferences(dbName, Context.MODE_PRIVATE)
        }
    }

    var gatewayToken by UserPreference("gateway_token", "")

    /**
     * 用户国家使用修改当前国家位置
     */
    var countryCode by UserPreference("country_code", "")

    /**
     * 多转盘房间加入时不再询问确认
     */
    private var keyKtvMultiTurntableJoinNeverConfirm = "ktv_multi_turntable_join_never_confirm"
    var ktvMultiTurntableJoinNeverConfirm by UserPreference(keyKtvMultiTurntableJoinNeverConfirm, false)
}
