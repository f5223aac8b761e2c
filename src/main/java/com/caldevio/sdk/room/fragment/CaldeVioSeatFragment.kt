/*
 * Keeps the seat state and the grid in step. seats backs the adapter position for position, and
 * each gateway seat list rewrites those SeatInfo objects in place before the adapter is notified.
 * Input arrives as numbered messages in onMessage and as clicks and menu actions, and every seat
 * change goes out through RoomManager, which forwards it to the gateway. Registration in
 * RoomManager.listeners lasts from onViewCreated to onDestroyView.
 */
package com.caldevio.sdk.room.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.MultiTypeAdapter
import com.caldevio.sdk.ResourceIds
import com.caldevio.sdk.log2.CurrentUserHolder
import com.caldevio.sdk.room.SeatMenuSheet
import com.caldevio.sdk.room.bean.SeatInfo
import com.caldevio.sdk.room.component.CaldeVioSeatComponent
import com.caldevio.sdk.room.controller.PartyMultiChatStreamController
import com.caldevio.sdk.room.manage.RoomManager
import com.caldevio.sdk.smgateway.bean.incrsync.IncrSyncRoomSeatChange
import com.caldevio.sdk.smgateway.bean.multichat.GetSeatRes
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.caldevio.sdk.util.toast.ToastUtils

/**
 * The seat grid: the eight guest seats drawn by CaldeVioSeatComponent; the host seat (100) is shown
 * by the head fragment through 700410. A tap on an occupied seat opens its SeatMenuSheet, whose
 * actions come back through onSeatAction; a manager gets the empty-seat menu on a free seat, anyone
 * else takes it (or moves there when already seated); a seated user speaks, the others listen. Seats are fetched from the gateway once the
 * room is joined and again after every seat change.
 */
class CaldeVioSeatFragment : PartyBaseFragment(), SeatClickListener, SeatMenuSheet.SeatActionListener,
    PartyMultiChatStreamController.RoomEventListener {

    companion object {
        /**
         * This order fixes grid positions: SEAT_ID_NUM_1 is position 0. With four columns, seats 1
         * to 4 form the first row and seats 5 to 8 the second.
         */
        private val SEAT_IDS = intArrayOf(
            SeatItem.SEAT_ID_NUM_1, SeatItem.SEAT_ID_NUM_2, SeatItem.SEAT_ID_NUM_3, SeatItem.SEAT_ID_NUM_4,
            SeatItem.SEAT_ID_NUM_5, SeatItem.SEAT_ID_NUM_6, SeatItem.SEAT_ID_NUM_7, SeatItem.SEAT_ID_NUM_8
        )

        @JvmStatic
        fun newInstance(): CaldeVioSeatFragment = CaldeVioSeatFragment()
    }

    /**
     * The adapter holds a copied list of these same objects, and showSeats updates them in place,
     * so the grid reflects the changes after a notify.
     */
    private val seats = SEAT_IDS.map { SeatInfo(it) }
    /**
     * Refreshed together with the guest seats but kept out of the grid; it is sent out as 700410,
     * and its menu opens on 720201.
     */
    private val hostSeat = SeatInfo(SeatItem.SEAT_ID_HOST)
    /**
     * Passed by reference to CaldeVioSeatComponent, so both see the same entries;
     * updateUserViewMap forwards a map as 700401.
     */
    private val userViewMap = HashMap<Long, ViewGroup>()
    private val adapter = MultiTypeAdapter()
    private var roomJoined = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter.register(CaldeVioSeatComponent(this, userViewMap))
        adapter.setItems(ArrayList<Any>(seats))
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 4)
            adapter = this@CaldeVioSeatFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RoomManager.listeners.add(this)
    }

    override fun onDestroyView() {
        RoomManager.listeners.remove(this)
        super.onDestroyView()
    }

    /** The stream is joined on the first socket join, and again only after it was left. */
    fun needReJoinRoomBySocket(): Boolean = !roomJoined

    fun setRoomJoined(joined: Boolean) {
        roomJoined = joined
        // Joining asks the gateway for the seat list through RoomManager.stopRoomServices.
        if (joined) RoomManager.stopRoomServices()
    }

    override fun postRunnable(runnable: Runnable?) {
        RoomManager.listeners.remove(this)
    }

    override fun onMessage(message: Message?) {
        val msg = message ?: return
        when (msg.what) {
            720001 -> (msg.obj as? GetSeatRes)?.let { showSeats(it.seatItems ?: emptyList()) }
            // A seat change is not applied from its payload; the whole seat list is requested
            // again instead.
            720101 -> if (msg.obj is IncrSyncRoomSeatChange) RoomManager.stopRoomServices()
            // These messages carry their text one level down, in the obj of a nested Message.
            720004, 720006, 720010, 720012 -> ToastUtils.showShort((msg.obj as? Message)?.obj as? String)
            700402 -> {
                // The mic checkbox sends 0 when checked (mic closed) and 1 when unchecked.
                val muted = msg.arg1 == 0
                ktvDataManager().setMuted(muted)
                PartyMultiChatStreamController.instance.setMicMuted(muted)
            }
            700404 -> (msg.obj as? SeatInfo)?.let { showMenu(it) }
            720201 -> showMenu(hostSeat)
            700409 -> (msg.obj as? SeatInfo)?.seatItem?.let { RoomManager.pullSeat(it.seatId, it.userId) }
            730003 -> {
                val uid = msg.obj as? Long ?: return
                // The match is by user id among guest seats only, and the index doubles as the
                // adapter position. A host or unseated uid changes nothing.
                val index = seats.indexOfFirst { it.userInfo?.uid == uid }
                if (index >= 0) {
                    // arg1 of 1 marks the seat as speaking; any other value, such as 0 or 2, marks
                    // it as not speaking.
                    seats[index].seatItem?.isSpeaking = if (msg.arg1 == 1) SeatItem.ON_SPEAKING else SeatItem.NOT_ON_SPEAKING
                    // A payload asks the adapter for a partial rebind of that one cell instead of
                    // a full redraw.
                    adapter.notifyItemChanged(index, CaldeVioSeatComponent.PayloadType.ANIM)
                }
            }
        }
    }

    private fun ktvDataManager() = RoomManager.dataManager

    /** Fills every seat from the gateway's list; a seat the list leaves out is free. */
    private fun showSeats(items: List<SeatItem>) {
        ktvDataManager().setSeatItems(items)
        for (seat in seats + hostSeat) {
            // Example: with items only for the host and SEAT_ID_NUM_3, the other seven guest seats
            // get fresh items bearing their own ids and lose their users. A seat without an item
            // matches nothing and gets seat id 0.
            val item = items.firstOrNull { it.seatId == seat.seatItem?.seatId } ?: SeatItem().apply { seatId = seat.seatItem?.seatId ?: 0 }
            seat.updateSeatItem(item)
            // A userId of 0 or less means the seat is empty. Otherwise a cached user is reused, or
            // one is created from the item's name.
            seat.userInfo = if (item.userId > 0) UserInfoCache.getInstance().getOrCreateUserInfo(item.userId, item.userName) else null
        }
        adapter.notifyDataSetChanged()
        sendMessageWithObject(700410, hostSeat.seatItem)
        // Only occupied guest seats are sent; the host seat is never part of this list.
        sendMessageWithObject(700403, ArrayList(seats.filter { it.userInfo != null }))
        val seated = ktvDataManager().hasMeInSeat()
        // Role 1 when this user holds a seat, 3 otherwise. The role is chosen again on every seat
        // list.
        PartyMultiChatStreamController.instance.switchRole(if (seated) 1 else 3)
        sendMessage(700411, null, if (seated) View.VISIBLE else View.GONE)
    }

    private fun showMenu(seat: SeatInfo) {
        // Skipped when the fragment is not added, because childFragmentManager needs an attached
        // fragment. If createForSeat gives null, nothing is shown.
        if (isAdded) SeatMenuSheet.createForSeat(seat)?.show(childFragmentManager, SeatMenuSheet::class.java.simpleName)
    }

    override fun onSeatClicked(position: Int, userView: ViewGroup) {
        // Only positions 0 to 7 are used. A click beyond the list, or on a seat without an item,
        // is dropped.
        val seat = seats.getOrNull(position) ?: return
        val seatId = seat.seatItem?.seatId ?: return
        when {
            // Order matters here. A manager passes the first test, so a manager gets the menu even
            // on a locked seat and never sees the no-permission toast.
            seat.isSpeakState() || ktvDataManager().isManager() -> showMenu(seat)
            seat.isLockState() -> ToastUtils.showShortRes(ResourceIds.seat_no_permission)
            else -> takeSeat(seatId)
        }
    }

    private fun takeSeat(seatId: Int) {
        // Not seated: join with join type 0. Already seated: move from the current seat, so the
        // user is moved rather than given a second seat.
        val mine = ktvDataManager().findMySeatItem()
        if (mine == null) RoomManager.joinSeat(seatId, 0) else RoomManager.changeSeat(mine.seatId, seatId)
    }

    override fun updateUserViewMap(userViewMap: HashMap<Long, ViewGroup>) {
        sendMessageWithObject(700401, userViewMap)
    }

    override fun onSeatAction(type: Int, seatInfo: SeatInfo?) {
        val item = seatInfo?.seatItem ?: return
        val uid = seatInfo.userInfo?.uid ?: 0L
        when (type) {
            // invite, or unlock a locked seat
            1 -> if (seatInfo.isLockState()) RoomManager.updateSeatStatus(item.seatId, SeatItem.SEATSTATE.NORMAL)
                 else sendMessageWithObject(700406, item)
            2 -> RoomManager.updateSeatStatus(item.seatId, SeatItem.SEATSTATE.BAN)
            3 -> takeSeat(item.seatId)
            // Passes true when the seat status is NORMAL and false for any other status.
            4 -> PartyMultiChatStreamController.instance.setRemoteMuted(uid, item.seatStatus == SeatItem.SEATSTATE.NORMAL)
            // Toggles the status: MUTE goes back to NORMAL, and any other status, BAN included,
            // becomes MUTE.
            6 -> RoomManager.updateSeatStatus(item.seatId,
                 if (item.seatStatus == SeatItem.SEATSTATE.MUTE) SeatItem.SEATSTATE.NORMAL else SeatItem.SEATSTATE.MUTE)
            // The user's own seat is left directly. Another user's seat goes through
            // requestSeatAction with 0, while type 8 sends 1.
            7 -> if (CurrentUserHolder.matchesUserId(uid.toString())) RoomManager.onLeaveSeat(item.seatId)
                 else RoomManager.requestSeatAction(uid.toString(), 0)
            8 -> RoomManager.requestSeatAction(uid.toString(), 1)
        }
    }

    override fun onSpeakerJoined(uid: Long) {
        // A newly joined speaker also triggers a fresh seat list request.
        RoomManager.stopRoomServices()
    }

    override fun onRoomLeft() {
        roomJoined = false
    }
}
