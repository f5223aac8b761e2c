/*
 * Models a keyed button with an optional "new" flag, filled by Gson through the serialized names
 * and passed between components as a Parcelable. The companion is both the Parcelable creator and
 * the holder of the known key strings.
 */
package com.qm.im.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qm.core.utils.view.readBooleanExt
import com.qm.core.utils.view.writeBooleanExt

class GroupButton : Parcelable {

    companion object CREATOR : Parcelable.Creator<GroupButton> {
        const val FUNCTION_INDEX_SHARE_TWEET = "share_tweet"
        const val FUNCTION_INDEX_COLLAB = "duet"
        const val FUNCTION_INDEX_CAMERA = "camera"
        const val FUNCTION_INDEX_NOTIFICATION = "notification"
        const val FUNCTION_INDEX_PARITIES = "parties"
        const val FUNCTION_INDEX_ALBUM = "album"

        override fun createFromParcel(parcel: Parcel): GroupButton {
            return GroupButton(parcel)
        }

        override fun newArray(size: Int): Array<GroupButton?> {
            return arrayOfNulls(size)
        }
    }

    @SerializedName("key")
    @JvmField
    var key: String? = null

    /**
     * Nullable because Gson leaves it null when is_new is absent. writeToParcel sends null as
     * false, so a parcel round trip never restores null.
     */
    @SerializedName("is_new")
    @JvmField
    var isNew: Boolean? = null

    /**
     * Reads key and then the flag, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) {
        key = parcel.readString()
        isNew = parcel.readBooleanExt()
    }

    constructor(key: String, isNew: Boolean = false) {
        this.key = key
        this.isNew = isNew
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeBooleanExt(isNew ?: false)
    }

    override fun describeContents(): Int {
        return 0
    }
}
