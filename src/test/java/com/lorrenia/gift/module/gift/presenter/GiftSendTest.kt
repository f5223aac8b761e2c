package com.lorrenia.gift.module.gift.presenter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.StGift
import com.lorrenia.gift.StGiftConfig
import com.lorrenia.gift.config.GiftCache
import com.lorrenia.gift.module.gift.config.GiftPlayManager
import com.lorrenia.gift.module.gift.view.GiftSelectorView
import com.lorrenia.gift.model.GiftPlayModel
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.store2.BackpackManager
import com.lorrenia.gift.utils.GiftListUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend
import stubs.backend.GiftsApi

@RunWith(RobolectricTestRunner::class)
class GiftSendTest {

    private lateinit var activity: Activity
    private val wallet = GiftsApi.account("")

    @Before
    fun setUp() {
        Backend.start()
        GiftCache.allGifts = null; GiftCache.propsList = null; GiftCache.boxList = null // preload fetches only what isn't cached yet (other tests share the sandbox)
        GiftsApi.addGift(gift(7, "rose", gold = 10))
        GiftsApi.addGift(gift(8, "gem", diamond = 5))
        wallet.gold = 25; wallet.diamond = 12
        GiftsApi.addProps(JsonObject().apply { addProperty("props_id", 31); addProperty("props_name", "card"); addProperty("props_type", 1001); addProperty("full_icon", "card.png") })
        GiftsApi.addBox(JsonObject().apply { addProperty("box_id", 41); addProperty("name", "lucky"); addProperty("price", 12); addProperty("icon", "box.png") })
        wallet.props[31] = 2
        wallet.debris[51] = intArrayOf(3, 3, 8)
        StGift.init(RuntimeEnvironment.getApplication(), StGiftConfig.Builder()
            .withUserModel(GiftUserModel("1", "a.png", "me")).withRetrofit(Retrofit.Builder().baseUrl("https://api.game.example/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()).build())
        BackpackManager.backpack = null; BackpackManager.goldCoins = 0
        StGift.preloadedGiftData()
        BackpackManager.loadBackpack()
        waitFor { GiftCache.findGiftById(8)?.takeIf { BackpackManager.goldCoins == 25L && BackpackManager.backpack != null } }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun panelOpensWithBalanceAndTapsAreCheckedThenMergedIntoOneSend() {
        val room = RoomGifts(activity, "")
        room.openGiftDialog()
        val selector = waitFor { room.giftSelector?.takeIf { it.isAttachedToWindow } }
        assertEquals("25", selector.findViewById<TextView>(GiftIds.gold_text).text.toString())

        // the panel picks its first gift (rose, 10 gold); each tap on send sends one
        val send = waitFor { selector.findViewById<View>(GiftIds.sendButton)?.takeIf { selector.giftSelected?.gift_id == 7 } }
        repeat(3) { send.performClick() }
        // 20 of 25 gold are spoken for: the third tap is refused on the saved balance
        assertEquals(5L, BackpackManager.savedGoldCoins)
        assertEquals(2, room.pendingPlays.size)

        room.onDismiss()
        waitFor { Backend.calls.lastOrNull { it.path.endsWith("/money/gift/sendgift") }?.takeIf { BackpackManager.goldCoins == 5L } }
        assertEquals(5L, wallet.gold)
        assertEquals("2", Backend.calls.last { it.path.endsWith("/money/gift/sendgift") }.json().get("count").asString)
    }

    @Test
    fun batchSendChargesEverySeatAndAFailedSendRestoresTheSavedBalance() {
        val room = RoomGifts(activity, "2,3")
        room.openGiftDialog()
        waitFor { room.giftSelector?.takeIf { it.isAttachedToWindow } }
        val gem = GiftCache.findGiftById(8)!!.apply { send_type = 1 }
        assertEquals(true, room.shouldSend(gem, 1))
        assertEquals(2L, BackpackManager.savedDiamonds)
        room.onDismiss()
        waitFor { Backend.calls.lastOrNull { it.path.endsWith("/money/gift/batch-sendgift") }?.takeIf { BackpackManager.diamonds == 2L } }
        assertEquals(2L, wallet.diamond)

        // spent elsewhere meanwhile: the server refuses, and the saved balance follows the real one again
        BackpackManager.diamonds = 12; BackpackManager.savedDiamonds = 12; wallet.diamond = 3
        assertEquals(true, room.shouldSend(gem, 1))
        room.onDismiss()
        waitFor { BackpackManager.savedDiamonds.takeIf { it == 12L } }
        assertEquals(3L, wallet.diamond)
    }

    @Test
    fun backpackPropLuckyBoxAndDebrisMergeGoThroughTheBackend() {
        val room = RoomGifts(activity, "")
        room.openGiftDialog()
        waitFor { room.giftSelector?.takeIf { it.isAttachedToWindow } }
        val bag = GiftListUtils.getBackpackGifts(BackpackManager.backpack)

        room.onGiftSent(bag.single { it.gift_id == 31 })
        waitFor { wallet.props[31]?.takeIf { it == 1 } }

        val box = waitFor { GiftCache.boxList?.let { GiftListUtils.convertGiftBoxes(it) }?.singleOrNull() }
        room.onGiftShown(box)
        // the box costs 12 of 25 gold, and brings the dearest gift it covers (rose, 10)
        val prize = waitFor { room.played.singleOrNull() }
        assertEquals(7, prize.gift.gift_id)
        assertEquals(41, prize.luckyBoxInfo.boxId)
        assertEquals(13L, wallet.gold)
        assertEquals("2", Backend.calls.last { it.path.endsWith("/send-gift-box") }.json().get("touid").asString)

        room.onPageChanged(bag.single { it.isDesbrisGift }.gift_id)
        waitFor { wallet.otherGifts[8]?.takeIf { it == 1 } }
        val reward = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(GiftIds.glowEffect) != null } }
        assertNotNull(reward.findViewById<View>(GiftIds.giftIcon))
        assertEquals(0, wallet.debris[51]!![0])
    }

    private fun gift(id: Int, name: String, gold: Int = 0, diamond: Int = 0) = JsonObject().apply {
        addProperty("gift_id", id); addProperty("name", name); addProperty("gold", gold); addProperty("diamond", diamond)
        addProperty("type", 1); addProperty("icon", "$name.png"); addProperty("use_limit", "KTV")
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out: " + Backend.calls.map { it.path } + " gold=" + BackpackManager.goldCoins + " saved=" + BackpackManager.savedGoldCoins)
    }

    /** The room's side of the gift panel, as the voice room's controller gives it (receivers by seat). */
    class RoomGifts(activity: Activity, seats: String) : GiftSendPresenter(activity, null) {
        init { batchId = seats; seatMultiplier = seats.split(",").size; playController = GiftPlayManager() }
        val played = mutableListOf<GiftPlayModel>()
        override fun sendLuckyBoxGift(model: GiftPlayModel) { played.add(model) }
        override fun reportSendResult(giftId: Int, count: Int, result: Int, reason: String?) {}
        override fun getBatchId(): String = batchId
        override fun isSeatLimited(): Boolean = batchId.isNotEmpty()
        override fun getSeatCount(): Int = seatMultiplier
        override fun onReset() {}
        override fun isGiftAvailable(gift: com.lorrenia.gift.model.GiftInfoModel?): Boolean = true
        override fun getTargetUserId(): Long = 2
        override fun getSceneName(): String = ""
        override fun getSenderUser(): GiftUserModel = GiftUserModel("2", "", "host")
        override fun getGiftPanelType(): Int = 3
        override fun getRoomIdString(): String = "55"
        override fun getSceneType(): Int = 2
        override fun getRoomCreatorId(): Long = 2
        override fun getDefaultTargetId(): Long = 0
        override fun getBizKey(): String = "ktv_chat"
        override fun getCurrentUserModel(): GiftUserModel = GiftUserModel("1", "a.png", "me")
        override fun getCreatorUserId(): Long = 2
        override fun onViewAttached(view: GiftSelectorView) { view.setSource("KTV") }
    }
}
