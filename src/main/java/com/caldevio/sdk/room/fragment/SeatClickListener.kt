/*
 * Receives seat taps with their position and user view, and the seat user-view map.
 */
package com.caldevio.sdk.room.fragment

import android.view.ViewGroup
import java.util.HashMap

interface SeatClickListener {
    fun onSeatClicked(position: Int, userView: ViewGroup)
    fun updateUserViewMap(userViewMap: HashMap<Long, ViewGroup>)

}
