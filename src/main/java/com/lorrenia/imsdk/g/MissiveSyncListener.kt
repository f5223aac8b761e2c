/*
 * Main-thread callbacks that hand synced data to the app: remote control messages, loaded and
 * latest messages, and send confirmations.
 */
package com.lorrenia.imsdk.g

import androidx.annotation.UiThread

import com.lorrenia.imsdk.entity.ControlEntity
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.SessionEntity

@UiThread
interface MissiveSyncListener {

    /**
     * 远端控制消息到达回调
     * @param controlList 远端控制消息
     */
    fun onControlReceived(controlList: ControlEntity? )

    fun onMissivesLoaded(missives: List<MissiveEntity>)

    /**
     * Holds at most one message per session, since Map keys are unique under SessionEntity's
     * equality.
     */
    fun onLatestMissives(missives: Map<SessionEntity, MissiveEntity>)

    /**
     * 消息发送成功回调
     * @param message 发送成功的消息
     */
    fun onMissiveSent(message: MissiveEntity)

}
