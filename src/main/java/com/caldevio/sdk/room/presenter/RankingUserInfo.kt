/*
 * Single ranking row holding a user id, score, position and nested UserInfo. Gson reads it, and it
 * is parceled in constructor order.
 */
package com.caldevio.sdk.room.presenter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.smgateway.bean.UserInfo

data class RankingUserInfo(
  @SerializedName("user_id")
  val id: Long = 0L,
  @SerializedName("score")
  var rankScore: Long = 0L,
  @SerializedName("index")
  var rankIndex: Int = 0,
  @SerializedName("user_info")
  var userInfo: UserInfo? = null
) : Parcelable {

  /**
   * Declared outside the constructor, so data-class equals, hashCode and copy ignore it.
   * writeToParcel does not store it, so a row rebuilt from a parcel starts as false.
   */
  var isSelected = false

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeLong(id)
    dest.writeLong(rankScore)
    dest.writeInt(rankIndex)
    dest.writeParcelable(userInfo, flags)
  }

  class ParcelCreator : Parcelable.Creator<RankingUserInfo> {
    override fun createFromParcel(source: Parcel): RankingUserInfo {
      // Reads the values back in the exact order they were written: id, score, index, then the
      // parcelable user info.
      return RankingUserInfo(
        source.readLong(),
        source.readLong(),
        source.readInt(),
        source.readParcelable(RankingUserInfo::class.java.classLoader)
      )
    }

    override fun newArray(size: Int): Array<RankingUserInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RankingUserInfo> = ParcelCreator()
  }
}
