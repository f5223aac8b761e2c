/*
 * Wraps one nullable label text from the JSON key text; Parcelize generates the parceling.
 */
package com.caldevio.sdk.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserVerifiedTitle(
    @SerializedName(value = "text")
    val text: String?
) : Parcelable
