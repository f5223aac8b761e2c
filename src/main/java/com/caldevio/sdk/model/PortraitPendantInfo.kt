/*
 * Describes a portrait pendant as a type, a url and an optional pair of WebP links, mapped by Gson
 * from JSON and passed through Android parcels. The outer class writes the nested WebpRes with
 * writeValue, which records it as a Parcelable. readValue then rebuilds it through
 * WebpRes.CREATOR, using the class loader it is given.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PortraitPendantInfo(
    @SerializedName("type")
    @JvmField
    var type: Int?,
    @SerializedName("url")
    @JvmField
    var url: String?,
    @SerializedName("webp")
    @JvmField
    var webpRes: WebpRes?
):Parcelable{
    /**
     * readValue returns null where null was written, and the safe casts turn any other type
     * mismatch into null too, so a missing type or webpRes comes back as null after a round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(WebpRes::class.java.classLoader) as? WebpRes
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(type)
        parcel.writeString(url)
        parcel.writeValue(webpRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PortraitPendantInfo> {
        override fun createFromParcel(parcel: Parcel): PortraitPendantInfo {
            return PortraitPendantInfo(parcel)
        }

        override fun newArray(size: Int): Array<PortraitPendantInfo?> {
            return arrayOfNulls(size)
        }
    }

    data class WebpRes(
        @SerializedName("large_webp_url")
        @JvmField
        var largeRes: String?,
        @SerializedName("small_webp_url")
        @JvmField
        var smallRes: String?
    ) : Parcelable {
        /**
         * Reads the two links in the order writeToParcel wrote them, the large link first and the
         * small link second.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(largeRes)
            parcel.writeString(smallRes)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WebpRes> {
            override fun createFromParcel(parcel: Parcel): WebpRes {
                return WebpRes(parcel)
            }

            override fun newArray(size: Int): Array<WebpRes?> {
                return arrayOfNulls(size)
            }
        }

    }
}
