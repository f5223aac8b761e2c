/*
 * Gateway command carrying a broadcast announcement: parseData decodes the protobuf bytes, and
 * handleCommandData copies the id and scene bit mask and parses the JSON content with Gson.
 */
package com.caldevio.sdk.smgateway.bean.command

import android.text.TextUtils

import com.google.gson.Gson
import com.caldevio.sdk.bean.BroadcastAnnouncementContent
import com.caldevio.sdk.proto.`Smcgi$BroadcastAnnouncementCommand`

class BroadcastAnnouncementCommand(data: ByteArray) : SMGatewayCommand<`Smcgi$BroadcastAnnouncementCommand`>(data) {
    @JvmField
    var announcementId: Long = 0
    @JvmField
    var scene: Long = 0
    @JvmField
    var content: BroadcastAnnouncementContent? = null
    /**
     * 按位判断是否支持给定场景
     */
    fun isSupportScene(l: Long): Boolean {
        // Infix and binds tighter than ==, so all bits of l must be set in scene: scene 5 with
        // SCENE_LIVE 4 gives 4, true; with SCENE_KTV_MULTI 2 gives 0, false.
        return scene and l == l
    }

    override fun handleCommandData(command: `Smcgi$BroadcastAnnouncementCommand`) {
        announcementId = command.announcementId
        scene = command.scene
        try {
            // Empty content skips parsing; a JSON error is only printed, leaving content as it
            // was.
            if (!TextUtils.isEmpty(command.content)) {
                content = Gson().fromJson(command.content, BroadcastAnnouncementContent::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun parseData(bytes: ByteArray?): `Smcgi$BroadcastAnnouncementCommand` {
        val command = `Smcgi$BroadcastAnnouncementCommand`.parseFrom(bytes)
        return command
    }

    companion object {
        /**
         * ktv派对
         */
        const val SCENE_KTV_PARTY = 0x1L

        /**
         * 多人语音
         */
        const val SCENE_KTV_MULTI = 0x1L shl 1

        /**
         * 直播
         */
        const val SCENE_LIVE = 0x1L shl 2
    }
}
