/*
 * Describes a recharge dialog that Gson maps from JSON through the @SerializedName keys and that
 * is passed around as a Parcelable. writeToParcel emits a marker, the scalar fields, then the list
 * as a count followed by each item's icon, textIcon and num, and Creator reads the same sequence
 * back. The companion holds the style codes, bit-flag scene values and per-style show limits.
 */
package com.lorrenia.gift.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RechargeDialogConfig : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The marker int 1 is written first, followed by every field in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeInt(dialogStyle)
        parcel.writeString(titleIcon)
        parcel.writeString(title)
        parcel.writeString(desc)
        // Copying the list to a local lets the null check smart-cast. Writing -1 for a null list,
        // unlike 0 for an empty one, lets the reader restore null and empty separately.
        val items = list
        if (items == null) {
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(items.size)
            for (item in items) {
                parcel.writeString(item.icon)
                parcel.writeString(item.textIcon)
                parcel.writeInt(item.num)
            }
        }
        parcel.writeString(deeplink)
        parcel.writeString(buttonText)
    }

    @JvmField
    @SerializedName("dialog_style")
    var dialogStyle = 0

    @JvmField
    @SerializedName("title_icon")
    var titleIcon: String? = null

    @JvmField
    @SerializedName("title")
    var title: String? = null

    @JvmField
    @SerializedName("desc")
    var desc: String? = null

    @JvmField
    @SerializedName("list")
    var list: List<RechargeListItem>? = null

    @JvmField
    @SerializedName("deeplink")
    var deeplink: String? = null

    @JvmField
    @SerializedName("button_text")
    var buttonText: String? = null

    class RechargeListItem {
        @JvmField
        @SerializedName("icon")
        var icon: String? = null

        @JvmField
        @SerializedName("text_icon")
        var textIcon: String? = null

        @JvmField
        @SerializedName("num")
        var num = 0
    }

    class Creator : Parcelable.Creator<RechargeDialogConfig?> {
        override fun createFromParcel(`in`: Parcel): RechargeDialogConfig? {
            // A zero marker yields null; any nonzero marker yields an instance read from the parcel.
            return if (`in`.readInt() != 0) {
                RechargeDialogConfig().apply {
                    dialogStyle = `in`.readInt()
                    titleIcon = `in`.readString()
                    title = `in`.readString()
                    desc = `in`.readString()
                    // A negative size restores null; otherwise items are read in order, so a size
                    // of 2 reads icon, textIcon, num twice.
                    val size = `in`.readInt()
                    list = if (size < 0) null else List(size) {
                        RechargeListItem().apply {
                            icon = `in`.readString()
                            textIcon = `in`.readString()
                            num = `in`.readInt()
                        }
                    }
                    deeplink = `in`.readString()
                    buttonText = `in`.readString()
                }
            } else null
        }

        override fun newArray(size: Int): Array<RechargeDialogConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        const val DIALOG_STYLE_FIRST_RECHARGE = 1

        const val DIALOG_STYLE_ONLINE = 2

        /**
         * The scene values are single bits 1, 2, 4, 8 and 16, so they combine with OR, for example
         * SCENE_PARTY or SCENE_GIFT gives 10.
         */
        const val SCENE_NONE = 0

        const val SCENE_LIVE = 1

        const val SCENE_PARTY = 1 shl 1

        const val SCENE_MULTI_VOICE = 1 shl 2

        const val SCENE_GIFT = 1 shl 3

        const val SCENE_MEDIA = 1 shl 4

        /**
         * Int.MAX_VALUE sets no practical cap for style 1, while style 2 is capped at 1.
         */
        const val MAX_SHOW_TIMES_FIRST_RECHARGE = Int.MAX_VALUE

        const val MAX_SHOW_TIMES_ONLINE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator()
    }
}
