/*
 * Robolectric test for BackpackManager loading the account's balances through the stub backend.
 * StGift is initialised with a Retrofit using Gson and RxJava2 adapters, a subscriber on RxBus
 * collects gold announcements, and loadBackpack is then polled until gold, tickets and the loaded
 * flag all appear. The checks show that gold is announced once and that diamonds and the ticket
 * count come from the account's diamond and silver values.
 */
package com.lorrenia.gift.store2

import android.os.Looper
import com.lorrenia.gift.StGift
import com.lorrenia.gift.StGiftConfig
import com.lorrenia.gift.range.LongValue
import com.lorrenia.gift.utils.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.GiftsApi

@RunWith(RobolectricTestRunner::class)
class BackpackManagerTest {

    @Test
    fun loadBackpackStoresTheAccountsBalancesAndAnnouncesGold() {
        Backend.start()
        GiftsApi.account("").apply { gold = 1200; diamond = 30; silver = 7 }
        StGift.init(RuntimeEnvironment.getApplication(), StGiftConfig.Builder().withRetrofit(
            Retrofit.Builder().baseUrl("https://api.game.example/").addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()).build())
        // A copy-on-write list, since the gold announcement arrives on the network thread while
        // the test reads the list on its own.
        val golds = java.util.concurrent.CopyOnWriteArrayList<Long>()
        RxBus.getInstance().toObservable(LongValue::class.java).subscribe { golds.add(it.value) }

        BackpackManager.loadBackpack()
        // the answer sets gold, diamonds and tickets in that order, on the network thread, then marks the backpack loaded on the main thread
        repeat(1500) {
            if (golds.isEmpty() || BackpackManager.ticketCount == 0 || !BackpackManager.isLoaded) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        }
        // Exactly one announcement, carrying the account's 1200 gold.
        assertEquals(listOf(1200L), golds)
        assertEquals(30L, BackpackManager.diamonds)
        assertEquals(7, BackpackManager.ticketCount)
        assertTrue(BackpackManager.isLoaded)
    }
}
