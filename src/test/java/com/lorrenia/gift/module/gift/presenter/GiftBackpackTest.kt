/*
 * Exercises the gift panel's box tab and backpack tab through the real room UI. The wallet starts
 * with 25 gold, two of prop 31, and debris 51 recorded as 3, 3, 7. The panel is opened three times
 * and turned to a tab by index. After each send the test waits for the wallet held by the backend
 * to change. openPanel finds the dialog fragment by its tag, and cells collects only list rows
 * that sit under a BackpackGiftView.
 */
package com.lorrenia.gift.module.gift.presenter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caldevio.sdk.R
import com.caldevio.sdk.room.PartyActivity
import com.caldevio.sdk.room.RoomRig
import com.google.gson.JsonObject
import com.lorrenia.gift.GiftIds
import com.lorrenia.gift.module.gift.GiftDialogFragment
import com.lorrenia.gift.module.gift.view.GiftSelectorView
import com.lorrenia.gift.module.gift.view.select.BackpackGiftView
import com.lorrenia.gift.store2.BackpackManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import start.StartRunner
import stubs.backend.Backend
import stubs.backend.GiftsApi

/** The panel's box and backpack tabs (a class of its own: the gift module keeps its catalogue and backpack for the process). */
@RunWith(StartRunner::class)
class GiftBackpackTest {

    @After
    fun closeRooms() = RoomRig.closeAll()

    @Test
    fun theBoxTabSendsABoxAndTheBackpackTabSendsAPropAndMergesDebris() {
        GiftsApi.addGift(JsonObject().apply { addProperty("gift_id", 7); addProperty("name", "rose"); addProperty("gold", 10); addProperty("type", 1); addProperty("icon", "rose.png") })
        GiftsApi.addProps(JsonObject().apply { addProperty("props_id", 31); addProperty("props_name", "card"); addProperty("props_type", 1001); addProperty("full_icon", "card.png") })
        GiftsApi.addBox(JsonObject().apply { addProperty("box_id", 41); addProperty("name", "lucky"); addProperty("price", 12); addProperty("icon", "box.png") })
        val me = RoomRig.signIn()
        // These balances are written after signIn, on the account keyed by the user's token.
        val wallet = GiftsApi.account(me.token).apply { gold = 25; props[31] = 2; debris[51] = intArrayOf(3, 3, 7) }
        val activity = RoomRig.enter("Den").first

        // the box tab: the box costs 12 of 25 gold and brings the dearest gift it covers (rose, 10); sending closes the panel
        var selector = openPanel(activity, 1)
        // Waits until the box is selected and the client has loaded the 25 gold, so the tap is
        // checked against the real balance.
        RoomRig.waitFor { selector.giftSelected?.takeIf { it.gift_id == 41 && BackpackManager.goldCoins == 25L } }
        selector.findViewById<View>(GiftIds.sendButton).performClick()
        // 25 gold minus the box's 12 leaves 13.
        RoomRig.waitFor { wallet.gold.takeIf { it == 13L } }
        // The box went to the signed-in user's own uid.
        assertEquals(me.uid.toString(), Backend.calls.last { it.path.endsWith("/send-gift-box") }.json().get("touid").asString)

        // the backpack tab picks the prop first and uses one
        selector = openPanel(activity, 2)
        RoomRig.waitFor { selector.giftSelected?.takeIf { it.gift_id == 31 } }
        selector.findViewById<View>(GiftIds.sendButton).performClick()
        // Using the prop lowers its count from 2 to 1.
        RoomRig.waitFor { wallet.props[31]?.takeIf { it == 1 } }

        // the debris (3 of 3 pieces) is tapped and merged into its gift
        selector = openPanel(activity, 2)
        // Waits until exactly two backpack cells are shown (the prop and the debris), then taps
        // the second one, the debris.
        RoomRig.waitFor { cells(selector).takeIf { it.size == 2 } }[1].performClick()
        assertEquals(true, selector.giftSelected?.isDesbrisGift)
        selector.findViewById<View>(GiftIds.sendButton).performClick()
        // The merge adds one gift 7 to the wallet's other gifts.
        RoomRig.waitFor { wallet.otherGifts[7]?.takeIf { it == 1 } }
        RoomRig.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(GiftIds.glowEffect) != null } }
        // The debris entry's first count drops to 0 once merged.
        assertEquals(0, wallet.debris[51]!![0])
    }

    /** Opens the panel from the room's gift icon and turns to the given tab. */
    private fun openPanel(activity: PartyActivity, tab: Int): GiftSelectorView {
        // The panel is opened each time through the room's gift icon, not by showing the fragment
        // directly.
        activity.findViewById<View>(R.id.gift_icon).performClick()
        val selector = RoomRig.waitFor {
            (activity.supportFragmentManager.findFragmentByTag("GiftDialogFragment") as GiftDialogFragment?)?.giftSelectorView?.takeIf { it.isShown }
        }
        // The tab is changed by setting the ViewPager's page directly, where 1 is the box page and
        // 2 the backpack page.
        selector.findViewById<ViewPager>(GiftIds.view_pager).currentItem = tab
        return selector
    }

    /** The gift cells shown on the backpack tab's page. */
    private fun cells(view: View, inBag: Boolean = false): List<View> = when {
        // A RecyclerView counts only if it is shown and somewhere under a BackpackGiftView. inBag
        // carries that fact down the recursion.
        view is RecyclerView && inBag && view.isShown -> (0 until view.childCount).map(view::getChildAt)
        view is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it), inBag || view is BackpackGiftView) }
        else -> emptyList()
    }
}
