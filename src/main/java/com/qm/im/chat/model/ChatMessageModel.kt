/*
 * Holds the fields shared by chat messages and fills them from a MissiveEntity through bindEntity.
 */
package com.qm.im.chat.model

import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.SendStatus

open class ChatMessageModel {

    /**
     * -1 marks a model that was never bound; binding an entity whose id is null sets 0 instead.
     */
    @JvmField
    var msgId: Int = -1

    @JvmField
    var serverStamp: Long = -1

    @JvmField
    var contactId: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var avatar: String? = null

    @JvmField
    var category = Category.SINGLE

    @JvmField
    var sendStatus: SendStatus? = null

    /**
     * A null entity leaves every field unchanged; a null user makes contactId, avatar and title
     * the text "null" rather than empty, because toString is called on a null value.
     */
    open fun bindEntity(entity: MissiveEntity?) {
        entity?.run {
            this@ChatMessageModel.msgId = id?.toInt() ?: 0
            this@ChatMessageModel.serverStamp = this.serverStamp
            this@ChatMessageModel.contactId = this.user?.contactId.toString()
            this@ChatMessageModel.sendStatus = this.sendStatus
            this@ChatMessageModel.avatar = this.user?.avatar.toString()
            this@ChatMessageModel.title = this.user?.title.toString()
            targetId.toString()
            user?.contactId.toString()
            this@ChatMessageModel.category = this.category
        }

    }
}
