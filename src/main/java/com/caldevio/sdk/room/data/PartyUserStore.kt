/*
 * Keeps small per-user party settings, such as counters, timestamps and flags, in a private
 * SharedPreferences file named "party_store", exposed as delegated properties. The file is opened
 * lazily through App.INSTANCE on first access, so the application object must exist before any
 * property here is read or written. Each property pairs a key with a default, and the default's
 * type fixes the property's type.
 */
package com.caldevio.sdk.room.data

import android.content.Context
import android.content.SharedPreferences

import com.caldevio.sdk.store.PreferenceDelegate
import com.caldevio.sdk.util.App

object PartyUserStore {

    /**
     * Lazy, so the preferences file is not opened when the object is first loaded, only when a
     * property is used.
     */
    private val sharedPreferencesLazy = lazy { App.INSTANCE.getSharedPreferences("party_store", Context.MODE_PRIVATE) }
    val mSharedPreferences: SharedPreferences get() = sharedPreferencesLazy.value

    /**
     * Overrides getPreferences to hand PreferenceDelegate this object's file, so every property
     * declared below is stored in "party_store".
     */
    internal class SharedPrefDelegate<T : Any>(key: String, default: T) : PreferenceDelegate<T>(key, default) {
        override fun getPreferences() = mSharedPreferences
    }

    private val shareFloatWindowPermissionRefuseCountStore = SharedPrefDelegate("float_window_permission_refuse_count", 0)
    var floatWindowPermissionRefuseCount by shareFloatWindowPermissionRefuseCountStore

    /**
     * 0L makes this a Long property; a plain 0 would make it an Int and store it under another
     * type.
     */
    private val shareFloatWindowPermissionRefuseTimeStore = SharedPrefDelegate("float_window_permission_refuse_time", 0L)
    var floatWindowPermissionRefuseTime by shareFloatWindowPermissionRefuseTimeStore

    private val shareGiftChallengeTipsTimeStore = SharedPrefDelegate("key_party_gift_challenge_tip_time", 0L)
    var partyGiftChallengeTipTime by shareGiftChallengeTipsTimeStore

    private val shareGiftChallengeTipCountStore = SharedPrefDelegate("key_party_gift_challenge_tip_count", 0)
    var partyGiftChalllengeTipCount by shareGiftChallengeTipCountStore

    private val showGiftChallengeStore = SharedPrefDelegate("key_drawer_show_gift_challenge_flag", true)
    var isShowDrawerGiftChallengeFlag by showGiftChallengeStore

    private val isClickedJoinFamilyTipsStore = SharedPrefDelegate("key_is_clicked_join_family_tips", false)
    var isClickedJoinFamilyTips by isClickedJoinFamilyTipsStore

    private val lastTimeShowJoinFamilyTipsStore = SharedPrefDelegate("key_last_show_join_family_tips_time", 0L)
    var lastShowJoinFamilyTipsTime by lastTimeShowJoinFamilyTipsStore

    /**
     * Whether need show turntable guide.
     */
    var turntableGuideKey = "key_is_need_show_turntable_guide"
    /**
     * turntableGuideKey is read once, when this delegate is built, so assigning the var later does
     * not change the key the delegate uses.
     */
    private val isNeedShowTurntableGuideStore = SharedPrefDelegate(turntableGuideKey, true)
    var isNeedShowTurntableGuide by isNeedShowTurntableGuideStore
}
