/*
 * Keyword and page number for a room search, parceled as a string and then an int.
 */
package com.caldevio.sdk.room.presenter

import android.os.Parcel
import android.os.Parcelable

data class SearchRoomRequest(
  var keyword: String?,
  var page: Int
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // writeString accepts null, so a missing keyword comes back as null. createFromParcel must
    // read the same two values in this order.
    dest.writeString(keyword)
    dest.writeInt(page)
  }

  class ParcelCreator : Parcelable.Creator<SearchRoomRequest> {
    override fun createFromParcel(source: Parcel): SearchRoomRequest {
      return SearchRoomRequest(
        keyword = source.readString(),
        page = source.readInt()
      )
    }

    override fun newArray(size: Int): Array<SearchRoomRequest?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchRoomRequest> = ParcelCreator()
  }
}
