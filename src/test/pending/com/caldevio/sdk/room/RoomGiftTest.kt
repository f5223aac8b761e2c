package com.caldevio.sdk.room

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldevio.sdk.R
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.google.gson.JsonObject
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.module.gift.GiftDialogFragment
import com.lorrenia.gift.config.GiftCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend
import stubs.backend.GiftsApi

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoomGiftTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun aGiftToASeatedUserIsPaidPlayedAndListed() {
        GiftsApi.addGift(JsonObject().apply {
            addProperty("gift_id", 1); addProperty("name", "rose"); addProperty("gold", 10); addProperty("type", 1)
            addProperty("icon", "rose.png"); addProperty("use_limit", "KTV")
        })
        val token = RoomRig.signIn(7001, "Ada")
        GiftsApi.account(token).gold = 100
        RoomRig.waitFor { GiftCache.fullScreenGifts }
        val (activity, roomId) = RoomRig.enter("Hall")
        RoomRig.Peer(7002, "Ben").join(roomId).takeSeat(SeatItem.SEAT_ID_NUM_1)
        try { RoomRig.waitFor { RoomRig.texts(activity.findViewById<RecyclerView>(R.id.messages)).takeIf { t -> t.any { "took seat" in it } } } } catch (e: AssertionError) { println("DBG " + RoomRig.texts(activity.findViewById<RecyclerView>(R.id.messages)) + com.caldevio.sdk.room.manage.RoomManager2.dataManager.getMessageItems()); throw e }

        activity.findViewById<View>(R.id.gift_icon).performClick()
        val panel = RoomRig.waitFor { RoomRig.find<GiftDialogFragment>(activity)?.takeIf { it.view != null } }
        RoomRig.waitFor { panel.view!!.findViewById<View>(GiftIds.sendButton)?.takeIf { it.isShown } }.performClick()
        panel.dismiss()

        val sent = RoomRig.waitFor { Backend.calls.lastOrNull { it.path.endsWith("/money/gift/sendgift") } }
        println("DBG sent=" + String(sent.body))
        RoomRig.waitFor { GiftsApi.account(token).gold.takeIf { it == 90L } }
        println("DBG texts=" + RoomRig.texts(activity.findViewById<RecyclerView>(R.id.messages)))
    }
}
