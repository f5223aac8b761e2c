package com.qm.core.data

import android.content.Context
import android.content.SharedPreferences
import com.qm.core.AppContext

object CommonStore {

    /**
     * Binds each delegated property to the "common" preferences file.
     */
    class Setting<T>(key: String, defaultValue: T) : PreferenceDelegate<T>(key, defaultValue) {
        override fun getPreferences(): SharedPreferences? = mSharedPreferences
    }

    /**
     * Lazy, so the file is opened on the first property access, not when the object loads.
     */
    private val mSharedPreferences: SharedPreferences by lazy {
        AppContext.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE)
    }

    /** Whether developer mode is on, off by default. */
    var isDeveloper by Setting("is_developer", false)

    /** Current server environment, 0 by default. */
    var serverEnv by Setting("server_env", 0)

    /** The stored install referrer, empty by default. */
    var installReferrer by Setting("install_referrer", "")

    /** Whether the install referrer is taken for the first time, true by default. */
    var isInstallReferrerFirstTake by Setting("install_referrer_is_first_take", true)

    /** Whether the relationship feature is used, off by default. */
    var useRelationship by Setting("use_relationship", false)

    /** Whether push is enabled, on by default. */
    var pushSwitch by Setting("push_switch", true)
}
