package com.lorrenia.gift.module.gift.presenter

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.PartyActivity
import com.caldevio.sdk.room.RoomRig
import com.google.gson.JsonObject
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.module.gift.GiftDialogFragment
import com.lorrenia.gift.module.gift.view.GiftSelectorView
import com.lorrenia.gift.store2.BackpackManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import stubs.backend.GiftsApi

@RunWith(RobolectricTestRunner::class)
class GiftSendTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /** Signs in with 25 gold and 12 diamonds and enters a new room (the SDK preloads the gifts as it starts). */
    private fun enterRoom(uid: Long, name: String): Triple<PartyActivity, Long, GiftsApi.Account> {
        GiftsApi.addGift(gift(7, "rose", gold = 10))
        GiftsApi.addGift(gift(8, "gem", diamond = 5))
        val wallet = GiftsApi.account(RoomRig.signIn(uid, name)).apply { gold = 25; diamond = 12 }
        val (activity, roomId) = RoomRig.enter("Den")
        return Triple(activity, roomId, wallet)
    }

    private fun openPanel(activity: PartyActivity): GiftSelectorView {
        activity.findViewById<View>(R.id.gift_icon).performClick()
        return RoomRig.waitFor {
            (activity.supportFragmentManager.findFragmentByTag("GiftDialogFragment") as GiftDialogFragment?)
                ?.giftSelectorView?.takeIf { it.isAttachedToWindow && BackpackManager.goldCoins == 25L }
        }
    }

    @Test
    fun giftIconOpensThePanelTapsAreCheckedPlayedAndMergedIntoOneSendWhenItCloses() {
        val (activity, _, wallet) = enterRoom(1001, "Ann")
        val selector = openPanel(activity)
        assertEquals("25", selector.findViewById<TextView>(GiftIds.gold_text).text.toString())
        assertEquals(1, selector.findViewById<ViewPager>(GiftIds.view_pager).adapter!!.count)

        // the panel picks its first gift (rose, 10 gold); each tap on send sends one
        val send = RoomRig.waitFor { selector.findViewById<View>(GiftIds.sendButton)?.takeIf { selector.giftSelected?.gift_id == 7 } }
        repeat(3) { send.performClick() }
        // 20 of 25 gold are spoken for: the third tap is refused on the saved balance
        assertEquals(5L, BackpackManager.savedGoldCoins)
        // each accepted tap plays at once in the room's streak banner
        RoomRig.waitFor { RoomRig.texts(activity.findViewById(IdRes.csm_gift_realtime)).takeIf { "Ann" in it } }

        (activity.supportFragmentManager.findFragmentByTag("GiftDialogFragment") as GiftDialogFragment).dialog!!.cancel()
        RoomRig.waitFor { Backend.calls.lastOrNull { it.path.endsWith("/money/gift/sendgift") }?.takeIf { BackpackManager.goldCoins == 5L } }
        assertEquals(5L, wallet.gold)
        assertEquals("2", Backend.calls.last { it.path.endsWith("/money/gift/sendgift") }.json().get("count").asString)
    }

    private fun gift(id: Int, name: String, gold: Int = 0, diamond: Int = 0) = JsonObject().apply {
        addProperty("gift_id", id); addProperty("name", name); addProperty("gold", gold); addProperty("diamond", diamond)
        addProperty("type", 1); addProperty("icon", "$name.png"); addProperty("use_limit", "KTV")
    }
}
