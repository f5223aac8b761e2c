/*
 * Drives the gift send button through the real panel and checks how taps are checked, played and
 * held back. Each accepted tap lowers BackpackManager.savedGoldCoins at once and plays in the
 * banner. The backend wallet and goldCoins change only after the panel closes and the held taps go
 * out as one send, either sendgift or batch-sendgift for seats. enterRoom must run first, because
 * it sets me and the catalogue. openPanel waits until both balances match before any tap.
 */
package com.lorrenia.gift.module.gift.presenter

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.caldevio.sdk.IdRes
import com.caldevio.sdk.R
import com.caldevio.sdk.room.PartyActivity
import com.caldevio.sdk.room.RoomRig
import com.caldevio.sdk.room.fragment.RoomGiftFragment
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.lorrenia.gift.R as GiftR
import com.google.gson.JsonObject
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.module.gift.GiftDialogFragment
import com.lorrenia.gift.module.gift.view.GiftSelectorView
import com.lorrenia.gift.store2.BackpackManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StartRunner
import stubs.backend.Backend
import stubs.backend.GiftsApi

@RunWith(StartRunner::class)
class GiftSendTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    /**
     * Set by enterRoom and read only by later checks.
     */
    private lateinit var me: RoomRig.User

    /** Signs in with 25 gold and 12 diamonds (the sign-in fetches the gifts and the user's backpack) and enters a new room. */
    private fun enterRoom(): Triple<PartyActivity, Long, GiftsApi.Account> {
        GiftsApi.addGift(gift(7, "rose", gold = 10))
        GiftsApi.addGift(gift(8, "gem", diamond = 5))
        me = RoomRig.signIn()
        // The balances are written after sign-in, onto the account keyed by the new user's token.
        val wallet = GiftsApi.account(me.token).apply { gold = 25; diamond = 12 }
        val (activity, roomId) = RoomRig.enter("Den")
        return Triple(activity, roomId, wallet)
    }

    /**
     * Waiting for goldCoins and savedGoldCoins to both equal the expected value makes sure taps
     * start from a settled balance. It defaults to 25, the balance enterRoom gives.
     */
    private fun openPanel(activity: PartyActivity, gold: Long = 25): GiftSelectorView {
        activity.findViewById<View>(R.id.gift_icon).performClick()
        return RoomRig.waitFor {
            (activity.supportFragmentManager.findFragmentByTag("GiftDialogFragment") as GiftDialogFragment?)
                ?.giftSelectorView?.takeIf { it.isShown && BackpackManager.goldCoins == gold && BackpackManager.savedGoldCoins == gold }
        }
    }

    @Test
    fun giftIconOpensThePanelTapsAreCheckedPlayedAndMergedIntoOneSendWhenItCloses() {
        val (activity, _, wallet) = enterRoom()
        val selector = openPanel(activity)
        assertEquals("25", selector.findViewById<TextView>(GiftIds.gold_text).text.toString())
        // The panel's pager has three pages.
        assertEquals(3, selector.findViewById<ViewPager>(GiftIds.view_pager).adapter!!.count)

        // the panel picks its first gift (rose, 10 gold); each tap on send sends one
        val send = RoomRig.waitFor { selector.findViewById<View>(GiftIds.sendButton)?.takeIf { selector.giftSelected?.gift_id == 7 } }
        // Two taps of 10 fit in 25; the third would need 10 more with only 5 left.
        repeat(3) { send.performClick() }
        // 20 of 25 gold are spoken for: the third tap is refused on the saved balance
        assertEquals(5L, BackpackManager.savedGoldCoins)
        // each accepted tap plays at once in the room's streak banner
        RoomRig.waitFor { RoomRig.texts(activity.findViewById(IdRes.csm_gift_realtime)).takeIf { me.name in it } }

        // a tap outside the panel closes it
        (activity.supportFragmentManager.findFragmentByTag("GiftDialogFragment") as GiftDialogFragment).dialog!!
            .findViewById<View>(com.google.android.material.R.id.touch_outside).performClick()
        // Waits for the merged send to be recorded and for the client balance to settle at 25 − 20
        // = 5.
        RoomRig.waitFor { Backend.calls.lastOrNull { it.path.endsWith("/money/gift/sendgift") }?.takeIf { BackpackManager.goldCoins == 5L } }
        assertEquals(5L, wallet.gold)
        // The two accepted taps went out as one send with count 2.
        assertEquals("2", Backend.calls.last { it.path.endsWith("/money/gift/sendgift") }.json().get("count").asString)
        // and the gift icon opens it again
        openPanel(activity, gold = 5)
    }

    @Test
    fun withSeatsTakenAGiftNeedsReceiversGoesToEverySeatAndARefusedSendRestoresTheBalance() {
        val (activity, roomId, wallet) = enterRoom()
        RoomRig.Peer(1002, "Bo").join(roomId).takeSeat(SeatItem.SEAT_ID_NUM_1)
        RoomRig.Peer(1005, "Eve").join(roomId).takeSeat(SeatItem.SEAT_ID_NUM_2)
        // Waits until the room fragment sees both seats taken before opening the panel.
        RoomRig.waitFor { RoomRig.find<RoomGiftFragment>(activity)?.getSeatInfoList()?.takeIf { it.size == 2 } }
        var selector = openPanel(activity)
        val send = RoomRig.waitFor { selector.findViewById<View>(GiftIds.sendButton)?.takeIf { selector.giftSelected?.gift_id == 7 } }

        // no receiver picked yet: nothing is sent
        send.performClick()
        // With seats taken and no receiver picked, the tap is refused before any gold is reserved.
        assertEquals(25L, BackpackManager.savedGoldCoins)

        // to both seats (2 x 10 gold); meanwhile 10 of the 25 were spent elsewhere: the server refuses
        selector.findViewById<View>(GiftR.id.send_to_all).performClick()
        // The backend now holds only 15 while the client still believes 25. So the client reserves
        // 2 × 10 = 20, but the backend must refuse it.
        wallet.gold = 15
        send.performClick()
        // Locally 25 − 20 = 5 is reserved.
        assertEquals(5L, BackpackManager.savedGoldCoins)
        closePanel(activity)
        // After the refused batch send, the reserved 20 are handed back and the saved balance
        // returns to 25.
        RoomRig.waitFor { Backend.calls.lastOrNull { it.path.endsWith("/money/gift/batch-sendgift") }?.takeIf { BackpackManager.savedGoldCoins == 25L } }
        // A refused send leaves the backend wallet untouched.
        assertEquals(15L, wallet.gold)

        // recharged elsewhere: the same send goes through and charges both seats
        wallet.gold = 40
        selector = openPanel(activity)
        selector.findViewById<View>(GiftR.id.send_to_all).performClick()
        RoomRig.waitFor { selector.findViewById<View>(GiftIds.sendButton)?.takeIf { selector.giftSelected?.gift_id == 7 } }.performClick()
        closePanel(activity)
        // The client balance ends 20 lower than the 25 it held.
        RoomRig.waitFor { BackpackManager.goldCoins.takeIf { it == 5L } }
        // 40 minus 2 × 10 leaves 20 on the backend.
        assertEquals(20L, wallet.gold)
        // The receivers go out as a comma-joined list of the seated uids, Bo's first.
        assertEquals("1002,1005", Backend.calls.last { it.path.endsWith("/money/gift/batch-sendgift") }.json().get("batch_to_uids").asString)
    }

    /** The panel closes as the program closes it (dismissing its fragment): the taps made meanwhile go out as one send. */
    private fun closePanel(activity: PartyActivity) =
        (activity.supportFragmentManager.findFragmentByTag("GiftDialogFragment") as GiftDialogFragment).dismiss()

    /**
     * Every gift carries both price fields, with 0 for the one not given, and the same type and
     * use_limit.
     */
    private fun gift(id: Int, name: String, gold: Int = 0, diamond: Int = 0) = JsonObject().apply {
        addProperty("gift_id", id); addProperty("name", name); addProperty("gold", gold); addProperty("diamond", diamond)
        addProperty("type", 1); addProperty("icon", "$name.png"); addProperty("use_limit", "KTV")
    }
}
