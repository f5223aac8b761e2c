/*
 * Holds one message with its ids, routing, sender, typed content and delivery state, and carries
 * it across Android Parcels. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Content is preceded by its class name so readContent can pick a class
 * loader on the reading side. Two secondary constructors fill the primary one, and equals,
 * hashCode and toString cover all seventeen fields.
 */
package com.lorrenia.imsdk.entity

import android.os.Parcel
import android.os.Parcelable
import com.lorrenia.imsdk.entity.content.AbstractContentEntity
import com.lorrenia.imsdk.entity.content.UnknownContentEntity

/**
 * id stays null until assigned; id, purposed, serverStamp, sendStatus, readStatus and group are
 * var, so changing them after creation also changes equals and hashCode results.
 */
data class MissiveEntity(
    var id: Long?,
    val serverId: Long,
    val clientId: Long,
    val targetId: Long,
    val category: Category,
    val recierId: Long,
    var purposed: Purposed,
    val user: UserEntity?,
    val type: String,
    val content: AbstractContentEntity?,
    val extra: String? = null,
    val mention: MentionEntity? = null,
    val clientStamp: Long,
    var serverStamp: Long,
    var sendStatus: SendStatus,
    var readStatus: ReadStatus,
    var group: GroupEntity? = null
) : Parcelable {
    /**
     * Builds an entity with id null; each timestamp default reads the clock separately, so when
     * both are omitted they may differ by a millisecond.
     */
    constructor(
        serverId: Long,
        clientId: Long,
        targetId: Long,
        category: Category,
        recierId: Long,
        purposed: Purposed,
        user: UserEntity?,
        type: String,
        content: AbstractContentEntity?,
        extra: String? = null,
        mention: MentionEntity? = null,
        clientStamp: Long = System.currentTimeMillis(),
        serverStamp: Long = System.currentTimeMillis(),
        sendStatus: SendStatus,
        readStatus: ReadStatus,
        group: GroupEntity? = null
    ) : this(
        null, serverId, clientId, targetId, category, recierId, purposed, user, type, content, extra,
        mention, clientStamp, serverStamp, sendStatus, readStatus, group
    )

    /**
     * Shapes a new outgoing message: serverId and clientId are 0, recierId copies targetId,
     * purposed is SEND, sendStatus defaults to UNKNOWN, readStatus to ReadStatus(1), and group
     * stays null; for example targetId 42 gives recierId 42.
     */
    constructor(
        targetId: Long,
        category: Category,
        user: UserEntity?,
        type: String,
        content: AbstractContentEntity?,
        extra: String? = null,
        mention: MentionEntity? = null,
        clientStamp: Long = System.currentTimeMillis(),
        serverStamp: Long = System.currentTimeMillis(),
        sendStatus: SendStatus = SendStatus.UNKNOWN,
        readStatus: ReadStatus = ReadStatus(1)
    ) : this(
        null, serverId = 0, clientId = 0, targetId, category, recierId = targetId, Purposed.SEND, user,
        type, content, extra, mention, clientStamp, serverStamp, sendStatus, readStatus
    )

    /**
     * Reads values in the same sequence writeToParcel writes them, so swapping any two reads
     * shifts every later value; type uses !! because writeToParcel always writes it non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        Category.fromValue(parcel.readInt()),
        parcel.readLong(),
        Purposed.fromValue(parcel.readInt()),
        parcel.readParcelable<UserEntity>(UserEntity::class.java.classLoader),
        parcel.readString()!!,
        readContent(parcel),
        parcel.readString(),
        parcel.readParcelable(MentionEntity::class.java.classLoader),
        parcel.readLong(),
        parcel.readLong(),
        SendStatus.fromValue(parcel.readInt()),
        ReadStatus(parcel.readInt()),
        parcel.readParcelable(GroupEntity::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps a null id apart from 0, and readValue gives it back as null.
        parcel.writeValue(id)
        parcel.writeLong(serverId)
        parcel.writeLong(clientId)
        parcel.writeLong(targetId)
        parcel.writeInt(category.value)
        parcel.writeLong(recierId)
        parcel.writeInt(purposed.value)
        parcel.writeParcelable(user, flags)
        parcel.writeString(type)
        // For null content both this name and the following parcelable are written as null.
        parcel.writeString(content?.javaClass?.name)
        parcel.writeParcelable(content, flags)
        parcel.writeString(extra)
        parcel.writeParcelable(mention, flags)
        parcel.writeLong(clientStamp)
        parcel.writeLong(serverStamp)
        parcel.writeInt(sendStatus.value)
        parcel.writeInt(readStatus.value)
        parcel.writeParcelable(group, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Compares every field, id included, so a copy that has been given an id no longer equals the
     * original with a null id.
     */
    override fun equals(other: Any?) = if (this === other) true
    else other is MissiveEntity && id == other.id
        && serverId == other.serverId
        && clientId == other.clientId
        && targetId == other.targetId
        && category == other.category
        && recierId == other.recierId
        && purposed == other.purposed
        && user == other.user
        && type == other.type
        && content == other.content
        && extra == other.extra
        && mention == other.mention
        && clientStamp == other.clientStamp
        && serverStamp == other.serverStamp
        && sendStatus == other.sendStatus
        && readStatus == other.readStatus
        && group == other.group

    override fun hashCode(): Int {
        // A null id, user, content, extra, mention or group hashes to 0 through Kotlin's nullable
        // hashCode; each Long is folded as high bits xor low bits.
        var result = id.hashCode()
        result = result * 31 + (serverId xor serverId.ushr(32)).toInt()
        result = result * 31 + (clientId xor clientId.ushr(32)).toInt()
        result = result * 31 + (targetId xor targetId.ushr(32)).toInt()
        result = result * 31 + category.hashCode()
        result = result * 31 + (recierId xor recierId.ushr(32)).toInt()
        result = result * 31 + purposed.hashCode()
        result = result * 31 + user.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + extra.hashCode()
        result = result * 31 + mention.hashCode()
        result = result * 31 + (clientStamp xor clientStamp.ushr(32)).toInt()
        result = result * 31 + (serverStamp xor serverStamp.ushr(32)).toInt()
        result = result * 31 + sendStatus.hashCode()
        result = result * 31 + readStatus.hashCode()
        result = result * 31 + group.hashCode()
        return result
    }

    override fun toString(): String = "MissiveEntity(id=$id" +
        ", serverId=$serverId" +
        ", clientId=$clientId" +
        ", targetId=$targetId" +
        ", category=$category" +
        ", recierId=$recierId" +
        ", purposed=$purposed" +
        ", user=$user" +
        ", type=$type" +
        ", content=$content" +
        ", extra=$extra" +
        ", mention=$mention" +
        ", clientStamp=$clientStamp" +
        ", serverStamp=$serverStamp" +
        ", sendStatus=$sendStatus" +
        ", readStatus=$readStatus" +
        ", group=$group" +
        ")"

    /**
     * Named CREATOR so the Android Parcelable framework can find it; createFromParcel delegates to
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MissiveEntity> {
        // The content class name is written before the content; unknown classes fall back to UnknownContentEntity
        private fun readContent(parcel: Parcel): AbstractContentEntity? = parcel.readParcelable(
            try {
                // A null name, written for null content, makes Class.forName throw, which lands in
                // the fallback; readParcelable then reads back the null.
                Class.forName(parcel.readString())
            } catch (e: Exception) {
                // Any lookup failure selects UnknownContentEntity's class loader instead.
                UnknownContentEntity::class.java
            }!!.classLoader
        )

        override fun createFromParcel(parcel: Parcel) = MissiveEntity(parcel)
        override fun newArray(size: Int): Array<MissiveEntity?> = arrayOfNulls(size)
    }
}
