/*
 * Search result list plus the code taken from dm_error. data has no SerializedName, so Gson
 * matches it to a JSON key named data.
 */
package com.caldevio.sdk.room.presenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchRoomResponse(
  var data: List<SearchRoomBean>?,
  @SerializedName("dm_error")
  val code: Int
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The layout is a presence flag, then the count and each room, then the code. createFromParcel
    // reads in this order, so the code always comes last.
    if (data != null) {
      dest.writeInt(1)
      dest.writeInt(data!!.size)
      for (obj in data!!) {
        obj.writeToParcel(dest, 0)
      }
    } else {
      dest.writeInt(0)
    }
    dest.writeInt(code)
  }

  class ParcelCreator : Parcelable.Creator<SearchRoomResponse> {
    override fun createFromParcel(source: Parcel): SearchRoomResponse {
      val data: ArrayList<SearchRoomBean>?
      if (source.readInt() != 0) {
        val size = source.readInt()
        data = ArrayList(size)
        var i = size
        while (i != 0) {
          data.add(SearchRoomBean.CREATOR.createFromParcel(source))
          i--
        }
      } else {
        data = null
      }
      // The code is read only after every list entry, matching where writeToParcel put it.
      return SearchRoomResponse(data, source.readInt())
    }

    override fun newArray(size: Int): Array<SearchRoomResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchRoomResponse> = ParcelCreator()
  }
}
