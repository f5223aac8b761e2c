/*
 * Holds the user id and the two OAuth strings from the login response, filled by Gson through the
 * annotated keys. It is Parcelable, and the write and read sides must use the same field order.
 */
package com.caldevio.sdk.todo.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class UserAuth(
    @JvmField
    @SerializedName(value = "user_id")
    var userID: Long? = null,
    @JvmField
    @SerializedName(value = "oauth_key")
    var oauthToken: String? = null,
    @JvmField
    @SerializedName("oauth_secret")
    var oauthTokenSecret: String? = null,
) : Parcelable {
    /**
     * Reads the long and then the two strings in the exact order writeToParcel writes them; if the
     * order changes on either side, the token and the secret get swapped.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null userID is written as 0, so after a round trip through a Parcel it comes back as
        // 0L, not null.
        parcel.writeLong(userID ?: 0)
        parcel.writeString(oauthToken)
        parcel.writeString(oauthTokenSecret)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAuth> = object : Parcelable.Creator<UserAuth> {
            override fun createFromParcel(parcel: Parcel): UserAuth {
                return UserAuth(parcel)
            }

            override fun newArray(size: Int): Array<UserAuth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
