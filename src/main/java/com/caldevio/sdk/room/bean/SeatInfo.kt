/*
 * Client-side state of one seat: a SeatItem built lazily, the seated user's info and an emoji
 * message. The state checks look at userInfo first, so a seated user counts as speaking whatever
 * the status, and empty or locked also needs userInfo null. updateSeatItem copies each field into
 * the existing SeatItem instead of replacing it.
 */
package com.caldevio.sdk.room.bean

import com.caldevio.sdk.bean.EmojiMessageBean
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.bean.multichat.SeatItem

class SeatInfo {

    val seatItem: SeatItem? by lazy {
        SeatItem()
    }

    constructor(seatId:Int){
        // Reading seatItem here builds the lazy SeatItem during construction.
        seatItem?.seatId = seatId
    }

    constructor()

    var emojiMessageBean:EmojiMessageBean? = null

    var userInfo: UserInfo? = null

    /**
     * 麦位为空（状态 0）
     * @return [Boolean]
     */
    fun isEmptySeatState():Boolean{
        return userInfo == null && seatItem?.seatStatus == 0
    }

    /**
     * 麦位列表被锁（状态 2）
     * @return [Boolean]
     */
    fun isLockState():Boolean{
        return userInfo == null && seatItem?.seatStatus == 2
    }

    /**
     * 麦序上有人
     * @return [Boolean]
     */
    fun isSpeakState():Boolean{
        return userInfo != null
    }

    fun updateSeatItem(info:SeatItem){
        seatItem?.seatId = info.seatId
        seatItem?.seatStatus = info.seatStatus
        seatItem?.starLight = info.starLight
        seatItem?.userId = info.userId
        seatItem?.userName = info.userName
        seatItem?.fromNickname = info.fromNickname
        seatItem?.isSpeaking = info.isSpeaking
        seatItem?.onlyUpdateSpeakAnim = info.onlyUpdateSpeakAnim
    }

}
