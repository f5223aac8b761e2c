/*
 * Keeps gift data in the private "gift_store" SharedPreferences file and exposes each entry as a
 * delegated property.
 */
package com.lorrenia.gift.store

import android.content.Context
import android.content.SharedPreferences
import com.lorrenia.gift.utils.App

object GiftStore {
    /**
     * Opened through App.INSTANCE on first access, so App.INSTANCE must be set before any property
     * is read.
     */
    private val mSharedPreferences: SharedPreferences by lazy {
        App.INSTANCE.getSharedPreferences("gift_store",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Cached tab configuration string, with an empty string as its default.
     */
    var giftTabConfigCache: String by GiftStore.GiftStorePreference(
        "giftTabConfigCache",
        ""
    )

    /**
     * 存取 gift_store 的 [SharedPreferences] 的属性代理
     */
    class GiftStorePreference<T>(key: String, default: T) : com.lorrenia.gift.utils.PreferenceDelegate<T>(key, default) {
        // Every delegate points at the same lazy instance, so all properties share one file.
        override fun getPreferences(): SharedPreferences = mSharedPreferences
    }
}
