/*
 * Carries a lucky box's ID, rebate and gift source type as a Parcelable, written and read as three
 * ints in the order boxId, rebate, sourceType.
 */
package com.lorrenia.gift.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 送礼幸运盒子 model
 */
@SuppressLint("ParcelCreator")
class LuckyBoxInfo() : Parcelable {

    /**
     * -1 marks a box ID or rebate that has not been set yet.
     */
    var boxId = -1
    var rebate = -1

    var sourceType: Int = NORMAL_GIFT_TYPE

    override fun toString(): String {
        return "LuckyBoxInfo(boxId=$boxId, rebate=$rebate)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(boxId)
        writeInt(rebate)
        writeInt(sourceType)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LuckyBoxInfo> {
            override fun createFromParcel(parcel: Parcel) = LuckyBoxInfo(parcel)
            override fun newArray(size: Int) = arrayOfNulls<LuckyBoxInfo>(size)
        }

        /**
         * sourceType defaults to this value, and PROP_GIFT_TYPE marks a prop gift instead.
         */
        const val NORMAL_GIFT_TYPE = 1 //一般礼物
        const val PROP_GIFT_TYPE = 2 //道具礼物
    }

    /**
     * Reads must follow writeToParcel's order, since swapping any two of them shifts the values.
     */
    constructor(parcel: Parcel) : this() {
        boxId = parcel.readInt()
        rebate = parcel.readInt()
        sourceType = parcel.readInt()
    }
}
