/*
 * Holds one account-binding record (type, status, third-party id), filled from JSON through Gson
 * names and passable through an Android Parcel. The nullable Ints go through writeValue/readValue
 * so null survives the trip. The constructor must read the fields in the same order writeToParcel
 * writes them.
 */
package com.milelin.login.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BindState(
    @SerializedName("type")
    val type: Int?,
    @SerializedName("status")
    val status:Int?,
    @SerializedName("thirdId")
    val thirdId:String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeValue(status)
        parcel.writeString(thirdId)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Android finds this object through the name CREATOR, and it also holds the login-type codes
     * 0–4.
     */
    companion object CREATOR : Parcelable.Creator<BindState> {
        const val LOGIN_TYPE_GUEST = 0
        const val LOGIN_TYPE_GOOGLE = 1
        const val LOGIN_TYPE_FACEBOOK = 2
        const val LOGIN_TYPE_PHONE = 3
        const val LOGIN_TYPE_APPLE = 4

        override fun createFromParcel(parcel: Parcel): BindState {
            return BindState(parcel)
        }

        override fun newArray(size: Int): Array<BindState?> {
            return arrayOfNulls(size)
        }
    }
}
