/*
 * Message bean that pairs a seat song item with an integer op code.
 */
package com.caldevio.sdk.bean

import com.caldevio.sdk.smgateway.bean.multichat.SeatSongItem

class MessageSeatSongOpBean : MessageBaseBean() {

    var op = 0

    var seatSongItem: SeatSongItem? = null
}
