/*
 * Callbacks a KTV room view implements for its presenter. Besides the event methods, the
 * implementer must expose the MultiTypeAdapter its seats are drawn with as a non-null property.
 */
package com.caldevio.sdk.room.callback

import com.caldevio.sdk.bean.KTVMemberRole
import com.caldevio.sdk.view.recyclerview.multitype.MultiTypeAdapter

/**
 * The room chat list as seen by its presenter: the newest entry was added (onClear), the whole list
 * changed (onMessagesRefresh), the input text, the user's role, a toast text, an error, or an @ mention of
 * the user (onRefreshSeats).
 */
interface KtvRoomListener {
    val seatAdapter: MultiTypeAdapter

    fun onTextChanged(msg: String)

    fun onMessagesRefresh()

    fun onClear()

    fun onMemberRoleChanged(role: KTVMemberRole?, isBecome: Boolean)

    fun onHide()

    fun onUrlLoaded(url: String?)

    fun onError(code: Int, msg: String?)

    fun onRefreshSeats()
}
