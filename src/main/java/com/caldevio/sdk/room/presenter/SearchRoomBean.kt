/*
 * Room search result row, mapped by Gson from room_id, room_name, cover_img and
 * online_people_count, and parceled field by field.
 */
package com.caldevio.sdk.room.presenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchRoomBean(
  @SerializedName("room_id")
  var roomId: Long?,
  @SerializedName("room_name")
  var roomName: String?,
  @SerializedName("cover_img")
  var profileImage: String?,
  @SerializedName("online_people_count")
  var onlineNum: Int
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // roomId is nullable, so a 1/0 flag comes before the long. Without it, a missing id could not
    // be told apart from a stored value such as 0.
    if (roomId != null) {
      dest.writeInt(1)
      dest.writeLong(roomId!!)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(roomName)
    dest.writeString(profileImage)
    dest.writeInt(onlineNum)
  }

  class ParcelCreator : Parcelable.Creator<SearchRoomBean> {
    override fun createFromParcel(source: Parcel): SearchRoomBean {
      return SearchRoomBean(
        roomId = if (source.readInt() != 0) source.readLong() else null,
        roomName = source.readString(),
        profileImage = source.readString(),
        onlineNum = source.readInt()
      )
    }

    override fun newArray(size: Int): Array<SearchRoomBean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchRoomBean> = ParcelCreator()
  }
}
