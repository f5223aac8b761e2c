/*
 * Holds a user's verification data: two numeric type codes from the JSON keys v_type and type, a
 * description, and a list of label titles. Parceling writes and reads these in the same order.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifiedInfoModel(

    @SerializedName("v_type")
    @JvmField
    var verifiedType: Int?,

    @SerializedName("type")
    @JvmField
    var oldVerifiedType: Int?,

    @SerializedName("desc")
    @JvmField
    var verifiedDesc: String?,

    @SerializedName("title")
    @JvmField
    var userVerifiedLabels: ArrayList<UserVerifiedTitle>?

):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(verifiedType)
        parcel.writeValue(oldVerifiedType)
        parcel.writeString(verifiedDesc)
        // writeList stores each UserVerifiedTitle as a tagged value, so readArrayList needs that
        // class's loader to rebuild them.
        parcel.writeList(userVerifiedLabels)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both Int fields use readValue with a safe cast, so nulls written earlier come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readArrayList(UserVerifiedTitle::class.java.classLoader) as? ArrayList<UserVerifiedTitle>
    )

    companion object CREATOR : Parcelable.Creator<VerifiedInfoModel> {
        override fun createFromParcel(parcel: Parcel): VerifiedInfoModel {
            return VerifiedInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<VerifiedInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
