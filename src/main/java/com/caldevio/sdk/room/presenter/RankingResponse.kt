/*
 * Ranking payload that Gson reads from user_list and current_user, passed between Android
 * components as a Parcelable. writeToParcel and ParcelCreator must keep the same field order: a
 * presence flag, then the count and each entry of the list, then a presence flag and the current
 * user.
 */
package com.caldevio.sdk.room.presenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RankingResponse(
  @SerializedName("user_list")
  var data: List<RankingUserInfo>?,
  @SerializedName("current_user")
  var currentUser: RankingUserInfo?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The 1/0 flag lets createFromParcel rebuild a null list as null rather than as an empty list.
    // For example, two users are written as 1, 2, then both entries.
    if (data != null) {
      dest.writeInt(1)
      dest.writeInt(data!!.size)
      for (obj in data!!) {
        obj.writeToParcel(dest, 0)
      }
    } else {
      dest.writeInt(0)
    }
    if (currentUser != null) {
      dest.writeInt(1)
      currentUser!!.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
  }

  class ParcelCreator : Parcelable.Creator<RankingResponse> {
    override fun createFromParcel(source: Parcel): RankingResponse {
      val data: ArrayList<RankingUserInfo>?
      if (source.readInt() != 0) {
        val size = source.readInt()
        data = ArrayList(size)
        var i = size
        // Counts down from size, so a stored size of 0 gives an empty list, not null.
        while (i != 0) {
          data.add(RankingUserInfo.CREATOR.createFromParcel(source))
          i--
        }
      } else {
        data = null
      }
      val currentUser: RankingUserInfo?
      if (source.readInt() != 0) {
        currentUser = RankingUserInfo.CREATOR.createFromParcel(source)
      } else {
        currentUser = null
      }
      return RankingResponse(data, currentUser)
    }

    override fun newArray(size: Int): Array<RankingResponse?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RankingResponse> = ParcelCreator()
  }
}
