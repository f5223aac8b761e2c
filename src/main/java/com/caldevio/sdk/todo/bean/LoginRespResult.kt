/*
 * Login response that wraps one nullable UserAuth under the JSON key auth and is Parcelable so it
 * can travel in a Bundle or Intent. writeToParcel writes that single value, the Parcel constructor
 * reads it back with UserAuth's class loader, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.caldevio.sdk.todo.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginRespResult(
    @JvmField
    @SerializedName("auth")
    var userAuth: UserAuth? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<UserAuth>(UserAuth::class.java.classLoader),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null userAuth is written as a null marker, and readParcelable then returns null, so
        // the round trip keeps the null.
        parcel.writeParcelable(userAuth, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRespResult> = object : Parcelable.Creator<LoginRespResult> {
            override fun createFromParcel(parcel: Parcel): LoginRespResult {
                return LoginRespResult(parcel)
            }

            override fun newArray(size: Int): Array<LoginRespResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
