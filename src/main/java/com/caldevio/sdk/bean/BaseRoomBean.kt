/*
 * Room settings model that Gson fills from JSON keys and that Android passes between components as
 * a Parcelable. The parcel constructor must read the fields in exactly the order writeToParcel
 * writes them, so any new field has to go in the same position on both sides. The announcement
 * getter collapses any run of three or more newlines into two.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

open class BaseRoomBean(
    /**
     * 房间名
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("room_name")
    var name: String? = null,

    announcement: String? = null,

    /**
     * 点歌限制
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("cutsing_limit")
    var cutsingLimit: SingCutLimit? = null,

    /**
     * 切歌限制
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("cutsing_time")
    var cutsingTime: SingCutTime? = null,

    /**
     * 语种国家码
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("language")
    var languageCode: String? = null,

    /**
     * 房间标签
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("room_label")
    var roomLabel: RoomLabelBean? = null,
    /**
     * 房间标签id
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("room_label_id")
    var roomLabelId: Int = 0,
    /**
     * 上麦权限
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("who_can_seat")
    var whoCanSeat: Int? = null,
    /**
     * 访问权限
     */
    @JvmField
    @com.google.gson.annotations.SerializedName(value = "who_can_join", alternate = ["room_access_way"])
    var joinRule: JoinRule? = null,
    /**
     * 唱歌权限
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("who_can_sing")
    var singRule: SingRule? = null,
) : Parcelable {

    /**
     * 公告
     */
    @com.google.gson.annotations.SerializedName("announcement")
    var announcement: String? = announcement
        get() = field?.replace("\n{3,}".toRegex(), "\n\n")

    /**
     * 房间模式
     */
    @JvmField
    @com.google.gson.annotations.SerializedName("room_mode")
    var roomMode: Int = 0

    /**
     * Starts from the primary constructor's defaults, then overwrites every field from the parcel,
     * including roomMode, which is not a constructor parameter.
     */
    constructor(src: Parcel) : this() {
        name = src.readString()
        announcement = src.readString()
        cutsingLimit = src.readSerializable() as SingCutLimit?
        cutsingTime = src.readSerializable() as SingCutTime?
        languageCode = src.readString()
        // roomMode sits between languageCode and roomLabel here and in writeToParcel, and it must
        // keep that position on both sides.
        roomMode = src.readInt()
        roomLabel = src.readParcelable(RoomTag::class.java.classLoader)
        roomLabelId = src.readInt()
        // whoCanSeat is nullable, so it is sent as a Serializable instead of with writeInt, which
        // keeps null apart from 0. The safe cast also gives null for any value that is not an Int.
        whoCanSeat = src.readSerializable() as? Int
        joinRule = src.readSerializable() as JoinRule?
        singRule = src.readSerializable() as SingRule?
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
            // Writes the getter's result, so the announcement is stored already collapsed:
            // "a\n\n\n\nb" is written as "a\n\nb".
            writeString(announcement)
            writeSerializable(cutsingLimit)
            writeSerializable(cutsingTime)
            writeString(languageCode)
            writeInt(roomMode)
            writeParcelable(roomLabel, flags)
            writeInt(roomLabelId)
            writeSerializable(whoCanSeat)
            writeSerializable(joinRule)
            writeSerializable(singRule)
        }
    }

    /**
     * Android finds this static CREATOR field, made visible to Java by JvmField, when it rebuilds
     * instances from a parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseRoomBean> =
            object : Parcelable.Creator<BaseRoomBean> {
                override fun createFromParcel(source: Parcel): BaseRoomBean = BaseRoomBean(source)
                override fun newArray(size: Int): Array<BaseRoomBean?> = arrayOfNulls(size)
            }
    }
}
