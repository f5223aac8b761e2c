/*
 * Carries a shared chat item between Android components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, with booleans as 1/0 bytes and
 * isShowGlobalNotification last. A change to either side must be mirrored in the other.
 */
package com.qm.im.bean

import android.os.Parcel
import android.os.Parcelable
import com.qm.core.utils.view.readBooleanExt
import com.qm.core.utils.view.writeBooleanExt

data class ChatShareBean(
    @JvmField var ownerId: String?,
    @JvmField var ownerAvatar: String?,
    @JvmField var ownerName: String?,
    @JvmField var ownerIsVerified: Boolean = false,
    @JvmField var shareId: String?,
    @JvmField var shareTitle: String?,
    @JvmField var shareDesc: String?,
    @JvmField var shareImageURL: String?,
    @JvmField var isShowButton: Boolean = false,
    @JvmField var shareActionButtonName: String?,
    @JvmField var shareActionLink: String?,
    @JvmField var shareFeaturesIconType: String? = "none"
) : Parcelable {
    /**
     * Any byte other than 0 reads as true, matching the 1 or 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        // This flag is a body property, so it is set after the primary constructor runs. It is
        // written last, so it must also be read last.
        isShowGlobalNotification = parcel.readBooleanExt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ownerId)
        parcel.writeString(ownerAvatar)
        parcel.writeString(ownerName)
        parcel.writeByte(if (ownerIsVerified) 1 else 0)
        parcel.writeString(shareId)
        parcel.writeString(shareTitle)
        parcel.writeString(shareDesc)
        parcel.writeString(shareImageURL)
        parcel.writeByte(if (isShowButton) 1 else 0)
        parcel.writeString(shareActionButtonName)
        parcel.writeString(shareActionLink)
        parcel.writeString(shareFeaturesIconType)
        parcel.writeBooleanExt(isShowGlobalNotification)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared outside the primary constructor, so the data class's equals, hashCode, toString and
     * copy ignore it.
     */
    @JvmField
    var isShowGlobalNotification: Boolean = false

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatShareBean> {
        override fun createFromParcel(parcel: Parcel): ChatShareBean {
            return ChatShareBean(parcel)
        }

        override fun newArray(size: Int): Array<ChatShareBean?> {
            return arrayOfNulls(size)
        }
    }
}
