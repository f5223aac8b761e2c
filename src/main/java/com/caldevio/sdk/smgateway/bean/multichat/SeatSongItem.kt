/*
 * Holds one song request made on a seat, copied field by field from the Smseat protobuf item by
 * parseProto. It also implements Parcelable with a leading presence flag, which createFromParcel
 * checks before it builds an instance.
 */
package com.caldevio.sdk.smgateway.bean.multichat

import android.os.Parcel
import android.os.Parcelable
import com.caldevio.sdk.proto.`Smseat$SeatSongItem`

class SeatSongItem : Parcelable {

    @JvmField
    var seatId: Int = 1 //座位id
    @JvmField
    var userId: Long = 0//点歌用户ID
    @JvmField
    var userName: String? = null //点歌用户名字
    @JvmField
    var singId: Int = 0 //点歌操作ID
    @JvmField
    var songId: Long = 0 //歌曲ID
    @JvmField
    var songName: String? = null //歌名
    @JvmField
    var songDuration: Int = 0 //歌曲长度
    @JvmField
    var status: Int = 0   //歌曲状态

    /**
     * Overwrites all eight fields and returns this, so it can be chained on a new instance.
     * Protobuf getters return 0 or an empty string for unset fields, so userName and songName are
     * non-null after this call.
     */
    fun parseProto(item: `Smseat$SeatSongItem`): SeatSongItem {
        this.seatId = item.seatId
        this.userId = item.userId
        this.userName = item.userName
        this.singId = item.singId
        this.songId = item.songId
        this.songName = item.songName
        this.songDuration = item.songDuration
        this.status = item.status
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the presence flag that createFromParcel reads first.
        parcel.writeInt(1)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatSongItem> {
        override fun createFromParcel(source: Parcel): SeatSongItem? {
            val flag = source.readInt()
            // A leading 0 gives null, and any other value gives a new SeatSongItem.
            return if (flag != 0) {
                SeatSongItem()
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<SeatSongItem?> {
            return arrayOfNulls(size)
        }

    }

}
