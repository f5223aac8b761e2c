package com.caldevio.sdk.smgateway.bean.command

import com.google.protobuf.ByteString
import com.caldevio.sdk.proto.`Smcgi$SendAppMessageCommand`
import com.caldevio.sdk.proto.`Smmessage$APPCMDTYPE`

class GlobalCommand(data: ByteArray) : SMGatewayCommand<`Smcgi$SendAppMessageCommand`?>(data) {
    // Only zero/null initializers here: the superclass constructor has already parsed the command, and any
    // other initializer would run afterwards and overwrite the parsed value.
    var opUid: Long = 0
    var msgType: String? = null
    var msgContentBytes: ByteString? = null
    var cmdType: `Smmessage$APPCMDTYPE`? = null

    /**
     * Without msg, msgType and msgContentBytes stay null.
     */
    override fun handleCommandData(command: `Smcgi$SendAppMessageCommand`?) {
        if (command != null) {
            opUid = command.opUid
            cmdType = command.cmdType
            if (command.hasMsg()) {
                msgType = command.msg.msgType
                msgContentBytes = command.msg.msgContent
            }
        }
    }

    /**
     * 解析数据
     */
    override fun parseData(bytes: ByteArray?): `Smcgi$SendAppMessageCommand` {
        // parseFrom throws InvalidProtocolBufferException on malformed bytes rather than returning
        // null.
        val command = `Smcgi$SendAppMessageCommand`.parseFrom(bytes)
        return command
    }

    companion object {
        /**
         * 用户等级经验增加
         */
        const val USER_LEVEL_EXP_INCREASE = "user_level_exp_increase"

        /**
         * 用户等级提升
         */
        const val USER_LEVEL_UPGRADE = "user_level_upgrade"

        /**
         * 用户vip等级提升
         */
        const val VIP_LEVEL_UPGRADE = "vip_level_upgrade"
    }
}
