/*
 * Supplies the gift code with the scene it runs in: target, sender and current users, room and
 * creator identifiers, scene and panel types, a business key, and anonymity.
 */
package com.lorrenia.gift.module.gift.listener

import com.lorrenia.gift.model.GiftUserModel

/**
 * Every getter is non-nullable, so implementors must always supply a value.
 */
interface GiftContext {

    fun getTargetUserId(): Long

    fun getSceneName(): String

    fun getSenderUser(): GiftUserModel

    fun getGiftPanelType(): Int

    fun getRoomIdString(): String

    fun getSceneType(): Int

    fun getRoomCreatorId(): Long

    fun getDefaultTargetId(): Long

    val isAnonymous: Boolean

    fun getBizKey(): String

    fun getCurrentUserModel(): GiftUserModel

    fun getCreatorUserId(): Long

}
