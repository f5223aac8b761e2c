/*
 * Message bean that carries the seat song item to be deleted.
 */
package com.caldevio.sdk.bean

import com.caldevio.sdk.smgateway.bean.multichat.SeatSongItem

class MessageCaldeVioDeleteSongBean : MessageBaseBean() {
    var seatSongItem: SeatSongItem? = null
}
