/*
 * Turns a room prop-sending sync message into a GiftPlayModel for gift playback.
 * handleIncrSyncData copies the sender and receiver ids and nicknames plus the optional prop and
 * lucky box, then calls assembleGiftPlayModel, which reads those fields, resolves both users
 * through UserInfoCache and stores them. log2File and toString print the resulting state.
 */
package com.caldevio.sdk.smgateway.bean.incrsync

import com.caldevio.sdk.log.FileLogger
import com.caldevio.sdk.proto.`Smsync$SendPropMsg`
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.cache.UserInfoCache
import com.lorrenia.gift.model.GiftInfoModel
import com.lorrenia.gift.model.GiftPlayModel
import com.lorrenia.gift.model.GiftPropsInfo
import com.lorrenia.gift.model.GiftUserModel
import com.lorrenia.gift.model.LuckyBoxInfo
import com.lorrenia.gift.model.PropInfo

class IncrSyncRoomProp(data: ByteArray) : IncrSyncData<`Smsync$SendPropMsg`>(data) {
    /**
     * 发送者id
     */
    var fromUid: Long = 0

    /**
     * 目标id
     */
    var toUid: Long = 0
    var fromNickName: String? = null
    var toNickName: String? = null
    /**
     * Stays null when the message carries no prop; assembleGiftPlayModel then uses null URLs, type
     * 0 and count 1.
     */
    var propInfo: PropInfo? = null
    /**
     * Set only when the message has a lucky box with a nonzero id.
     */
    var luckyBoxInfo: LuckyBoxInfo? = null
    /**
     * fromUserInfo and toUserInfo are filled by assembleGiftPlayModel, not by parsing.
     */
    var fromUserInfo: UserInfo? = null
    var toUserInfo: UserInfo? = null
    var playGift: GiftPlayModel? = null

    /**
     * 组装礼物播放模型
     */
    private fun assembleGiftPlayModel() {
        // A new model is built on every call, replacing any earlier one.
        playGift = GiftPlayModel()
        if (playGift != null) {
            playGift!!.gift = GiftInfoModel()
            // The icon URL feeds both iconUrl and playImageUrl, and the SVGA URL feeds both
            // downloadUrl and img_bag.
            playGift!!.gift.iconUrl = if (propInfo != null) propInfo!!.iconUrl else null
            //玩法图像的链接
            playGift!!.gift.playImageUrl = if (propInfo != null) propInfo!!.iconUrl else null
            playGift!!.gift.downloadUrl = if (propInfo != null) propInfo!!.svgaUrl else null
            playGift!!.gift.img_bag = if (propInfo != null) propInfo!!.svgaUrl else null
            playGift!!.gift.type = if (propInfo != null) propInfo!!.type else 0
            playGift!!.count = if (propInfo != null) propInfo!!.count else 1
            playGift!!.toUserId = toUid
            fromUserInfo = UserInfoCache.getInstance().getOrCreateUserInfo(fromUid, fromNickName)
            if (fromUserInfo != null) {
                // The sender's id comes from fromUid, while the receiver's below comes from the
                // cached user's uid.
                playGift!!.fromUser = GiftUserModel(fromUid.toString(), fromUserInfo!!.profile_image, fromUserInfo!!.nickName)
            }
            toUserInfo = UserInfoCache.getInstance().getOrCreateUserInfo(toUid, toNickName)
            if (toUserInfo != null) {
                playGift!!.toUser = GiftUserModel(toUserInfo!!.uid.toString(), toUserInfo!!.profile_image, toUserInfo!!.nickName)
            }
            playGift!!.luckyBoxInfo = luckyBoxInfo
            val formatter = GiftPropsInfo.PropsFormat()
            //玩法类型
            formatter.play_type = playGift!!.expInfo?.playType ?: 0
            //经验增量
            formatter.value_exp = playGift!!.expInfo?.incr ?: 0
            playGift!!.gift.propsFormat = formatter
        }
    }

    override fun log2File() {
        if (FileLogger.isEnabled()) {
            // Written only when file logging is enabled; a null lucky box or user info prints as
            // null.
            FileLogger.info(
                    "IncrSync", "IncrSyncRoomProp{"
                    + ", fromUid=" + fromUid
                    + ", fromNickName='" + fromNickName + '\''
                    + ", toUid=" + toUid
                    + ", luckyBoxInfo="
                    + luckyBoxInfo?.toString()
                    + ", fromUserInfo="
                    + fromUserInfo?.toString()
                    + ", toUserInfo="
                    + toUserInfo?.toString()
                    + ", toNickName='" + toNickName + '\''
                    + '}'
            )
        }
    }

    override fun toString(): String {
        // Same text as log2File, prefixed by the superclass string.
        return (super.toString()
                + "IncrSyncRoomProp{"
                + ", fromUid=" + fromUid
                + ", fromNickName='" + fromNickName + '\''
                + ", toUid=" + toUid
                + ", luckyBoxInfo="
                + luckyBoxInfo?.toString()
                + ", fromUserInfo="
                + fromUserInfo?.toString()
                + ", toUserInfo="
                + toUserInfo?.toString()
                + ", toNickName='" + toNickName + '\''
                + '}')
    }

    override fun handleIncrSyncData(data: `Smsync$SendPropMsg`) {
        fromUid = data.fromUid
        toUid = data.toUid
        fromNickName = data.fromNick
        toNickName = data.toNick
        if (data.hasProp()) {
            propInfo = buildPropInfoByPb(data.prop)
        }
        if (data.hasLuckyBox()) {
            // A zero box id is treated as no lucky box.
            if (data.luckyBox.id != 0) {
                luckyBoxInfo = buildLuckyBoxInfoByPb(data.luckyBox)
                if (luckyBoxInfo != null) {
                    luckyBoxInfo!!.sourceType = 2
                }
            }
        }
        // Must run last, since it reads the uids, nicknames, propInfo and luckyBoxInfo set above.
        assembleGiftPlayModel()
    }

    override fun parseData(data: ByteArray): `Smsync$SendPropMsg` {
        // parseFrom throws on malformed bytes.
        val msg = `Smsync$SendPropMsg`.parseFrom(data)
        return msg
    }
}
