package com.lorrenia.gift.module.gift.listener

import com.lorrenia.gift.model.GiftUserModel

/**
 * Every property is non-nullable, so implementors must always supply a value.
 */
interface GiftContext {

    val seqId: Long

    val nickname: String

    val userModel: GiftUserModel

    val count: Int

    val avatarUrl: String

    val level: Int

    val createTime: Long

    val expireTime: Long

    val isAnonymous: Boolean

    val roomId: String

    val senderModel: GiftUserModel

    val totalValue: Long

}
