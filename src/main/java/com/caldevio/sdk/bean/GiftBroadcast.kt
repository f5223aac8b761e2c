/*
 * Describes one gift-sending event: which gift was sent, its gold and starlight amounts, how many
 * were sent, who sent it to whom, and the sending room's id, type, name, index and owner, along
 * with display names and an icon. Instances come from JSON keys or are rebuilt from a parcel. The
 * parcel constructor and writeToParcel share one fixed layout: four ints, three longs, five
 * strings, then two longs. A new field has to go at the same position in both.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class GiftBroadcast : Parcelable {

    @JvmField
    @SerializedName("gift_id")
    var giftId: Int = 0

    @JvmField
    @SerializedName("gold")
    var gold: Int = 0

    @JvmField
    @SerializedName("starlight")
    var starlight: Int = 0

    @JvmField
    @SerializedName("count")
    var count: Int = 0

    /**
     * 赠送者用户id
     */
    @JvmField
    @SerializedName("from_uid")
    var fromUid: Long = 0

    /**
     * 被赠送者用户id
     */
    @JvmField
    @SerializedName("to_uid")
    var toUid: Long = 0

    /**
     * 赠送者所在房间id
     */
    @JvmField
    @SerializedName("from_room_id")
    var fromRoomId: Long = 0

    /**
     * 房间类型
     */
    @JvmField
    @SerializedName("room_type")
    var roomType: String? = null

    @JvmField
    @SerializedName("gift_icon")
    var giftIcon: String? = null

    @JvmField
    @SerializedName("from_uid_name")
    var fromUserName: String? = null

    @JvmField
    @SerializedName("to_uid_name")
    var toUserName: String? = null

    @JvmField
    @SerializedName("room_name")
    var roomName: String? = null

    /**
     * Read from the JSON key ktv_room_index, not from a key matching the field name.
     */
    @JvmField
    @SerializedName("ktv_room_index")
    var fromRoomIndex: Long = 0

    @JvmField
    @SerializedName("room_owner")
    var roomOwner: Long = 0

    constructor()

    /**
     * Reads fields in exactly the order and types writeToParcel uses. A mismatch, such as readInt
     * against writeLong, shifts every value read after it.
     */
    constructor(parcel: Parcel) {
        giftId = parcel.readInt()
        gold = parcel.readInt()
        starlight = parcel.readInt()
        count = parcel.readInt()
        fromUid = parcel.readLong()
        toUid = parcel.readLong()
        fromRoomId = parcel.readLong()
        roomType = parcel.readString()
        giftIcon = parcel.readString()
        fromUserName = parcel.readString()
        toUserName = parcel.readString()
        roomName = parcel.readString()
        fromRoomIndex = parcel.readLong()
        roomOwner = parcel.readLong()
    }

    /**
     * Null strings are written as null and come back as null through readString, so the nullable
     * fields survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftId)
        parcel.writeInt(gold)
        parcel.writeInt(starlight)
        parcel.writeInt(count)
        parcel.writeLong(fromUid)
        parcel.writeLong(toUid)
        parcel.writeLong(fromRoomId)
        parcel.writeString(roomType)
        parcel.writeString(giftIcon)
        parcel.writeString(fromUserName)
        parcel.writeString(toUserName)
        parcel.writeString(roomName)
        parcel.writeLong(fromRoomIndex)
        parcel.writeLong(roomOwner)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GiftBroadcast> {
        override fun createFromParcel(parcel: Parcel): GiftBroadcast {
            return GiftBroadcast(parcel)
        }

        override fun newArray(size: Int): Array<GiftBroadcast?> {
            return arrayOfNulls(size)
        }
    }

}
