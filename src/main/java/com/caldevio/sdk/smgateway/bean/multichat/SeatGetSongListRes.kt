/*
 * Parses the seat song-list reply and copies it into a SeatSongInfo that callers read from
 * seatSongInfo. handleResponseData takes the play way and converts each protobuf item to a
 * SeatSongItem, keeping the reply's order.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import com.caldevio.sdk.proto.`Smcgi$BaseResponse`
import com.caldevio.sdk.proto.`Smcgi$KTVSeatGetSongListResponse`
import com.caldevio.sdk.smgateway.bean.response.SMGatewayResponse

class SeatGetSongListRes(bytes: ByteArray) : SMGatewayResponse<`Smcgi$KTVSeatGetSongListResponse`>(bytes) {
    /**
     * Stays null when the reply is null or carries no song item list, so readers must check it
     * first.
     */
    var seatSongInfo: SeatSongInfo? = null

    override fun parseData(bytes: ByteArray): `Smcgi$KTVSeatGetSongListResponse` {
        return `Smcgi$KTVSeatGetSongListResponse`.parseFrom(bytes)
    }

    override fun handleResponseData(response: `Smcgi$KTVSeatGetSongListResponse`?) {
        if (response == null) return
        // An absent list leaves seatSongInfo unchanged, while a present but empty list gives info
        // with an empty item list.
        if (response.hasSongItemList()) {
            val seatSongList = response.songItemList
            val seatSongInfo = SeatSongInfo()
            seatSongInfo.playWay = seatSongList.playWay
            val seatSongItems = arrayListOf<SeatSongItem>()
            seatSongList.itemList.forEach {
                // parseProto fills the new item and returns that same instance, so it can be added
                // directly.
                seatSongItems.add(SeatSongItem().parseProto(it))
            }
            seatSongInfo.seatSongItems = seatSongItems
            this.seatSongInfo = seatSongInfo
        }
    }

    override fun getBaseResponse(response: `Smcgi$KTVSeatGetSongListResponse`?): `Smcgi$BaseResponse`? {
        return response?.base
    }
}
