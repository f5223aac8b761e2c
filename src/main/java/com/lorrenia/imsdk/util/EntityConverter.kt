/*
 * Turns a proto Msg, whether parsed from a Base64 string or taken from a session list item, into a
 * MissiveEntity, and turns a session list item into a SessionEntity paired with its last message.
 * The sender goes through ProtoConverter, and the content bytes go to a decoder looked up by
 * message type in a shared mutable table that registerContent can extend. A type with no decoder,
 * or a decoder that throws, yields an UnknownContentEntity holding the raw bytes, so one bad
 * payload never fails the whole conversion.
 */
package com.lorrenia.imsdk.util

import android.util.Base64
import com.lorrenia.imsdk.api.model.SessionList
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.GroupEntity
import com.lorrenia.imsdk.entity.MentionEntity
import com.lorrenia.imsdk.entity.MissiveEntity
import com.lorrenia.imsdk.entity.Purposed
import com.lorrenia.imsdk.entity.ReadStatus
import com.lorrenia.imsdk.entity.SendStatus
import com.lorrenia.imsdk.entity.SessionEntity
import com.lorrenia.imsdk.entity.content.AbstractContentEntity
import com.lorrenia.imsdk.entity.content.AudioContentEntity
import com.lorrenia.imsdk.entity.content.CreateGroupContentEntity
import com.lorrenia.imsdk.entity.content.ImageContentEntity
import com.lorrenia.imsdk.entity.content.JoinGroupContentEntity
import com.lorrenia.imsdk.entity.content.KickUserContentEntity
import com.lorrenia.imsdk.entity.content.LeaveGroupContentEntity
import com.lorrenia.imsdk.entity.content.NotifyContentEntity
import com.lorrenia.imsdk.entity.content.TextContentEntity
import com.lorrenia.imsdk.entity.content.UnknownContentEntity
import com.lorrenia.imsdk.entity.content.UpdateGroupContentEntity
import com.lorrenia.imsdk.proto.Msg

/**
 * Wire messages (proto Msg, as sent by the chat server and the HTTP lists) to entities.
 */
object EntityConverter {
    /**
     * Keyed by msgType; registering a key that is already present, such as "text", replaces the
     * built-in decoder.
     */
    private val decoders = mutableMapOf<String, (ByteArray) -> AbstractContentEntity>(
        "text" to { TextContentEntity(it) },
        "image" to { ImageContentEntity.decode(it) },
        "audio" to { AudioContentEntity.decode(it) },
        "notify" to { NotifyContentEntity(it) },
        "kick_user" to { KickUserContentEntity(it) },
        "leave_group" to { LeaveGroupContentEntity(it) },
        "create_group" to { CreateGroupContentEntity.decode(it) },
        "join_group" to { JoinGroupContentEntity.decode(it) },
        "update_group" to { UpdateGroupContentEntity.decode(it) }
    )

    /**
     * Content types defined by the app (its own ContentType tags) decode through this.
     */
    @JvmStatic
    fun registerContent(type: String, decoder: (ByteArray) -> AbstractContentEntity) {
        decoders[type] = decoder
    }

    @JvmStatic
    fun toContent(type: String, bytes: ByteArray): AbstractContentEntity =
        try {
            decoders[type]?.invoke(bytes) ?: UnknownContentEntity(bytes)
        } catch (e: Exception) {
            // Catching Exception here also covers decoders that throw on malformed bytes.
            UnknownContentEntity(bytes)
        }

    /**
     * A message from [uid] itself is SEND; any other is RECV, and in a single chat its session is
     * the sender.
     */
    @JvmStatic
    fun toMissiveEntity(msg: Msg, uid: Long, category: Category): MissiveEntity {
        // A missing user or one with id 0 becomes null, so fromSelf is false and targetId falls
        // back to msg.targetId.
        val user = ProtoConverter.toEntity(msg.user)
        val fromSelf = user?.senderId == uid
        // Example: uid 42 in a single chat with sender 7 gives the sender's contactId as targetId,
        // RECV and ReadStatus(0); with sender 42 it gives msg.targetId, SEND and ReadStatus(1).
        val targetId = if (category == Category.SINGLE && !fromSelf && user != null) user.contactId else msg.targetId
        // Absent submessages become null rather than their proto defaults.
        val mention = if (msg.hasMentionedInfo()) MentionEntity(msg.mentionedInfo.type, msg.mentionedInfo.idsList) else null
        val group = if (msg.hasGroup()) GroupEntity(msg.group.id, msg.group.name, msg.group.avatar) else null
        // An empty extra string becomes null, and every converted message is marked SUCCEED; the
        // sixth argument is msg.targetId when the message is from self, otherwise uid.
        return MissiveEntity(
            null, msg.msgId, msg.clientMsgId, targetId, category, if (fromSelf) msg.targetId else uid,
            if (fromSelf) Purposed.SEND else Purposed.RECV, user, msg.msgType,
            toContent(msg.msgType, msg.content.toByteArray()), msg.extra.ifEmpty { null }, mention,
            msg.clientTimestamp, msg.serverTimestamp, SendStatus.SUCCEED, ReadStatus(if (fromSelf) 1 else 0), group
        )
    }

    /**
     * The Base64 text is decoded without line wrapping, and malformed Base64 or proto bytes throw
     * out of this call instead of being caught.
     */
    @JvmStatic
    fun toMissiveEntity(item: String, uid: Long, category: Category): MissiveEntity =
        toMissiveEntity(Msg.parseFrom(Base64.decode(item, Base64.NO_WRAP)), uid, category)

    @JvmStatic
    fun toSessionEntities(item: SessionList.Item, uid: Long): Pair<SessionEntity, MissiveEntity> {
        val category = Category.fromValue(item.category)
        val missive = toMissiveEntity(item.msg, uid, category)
        // The session's timestamp is the server timestamp of its last message.
        val session = SessionEntity(item.targetId, category, item.unread, missive.serverStamp, title = item.title, avatar = item.avatar)
        return Pair(session, missive)
    }
}
