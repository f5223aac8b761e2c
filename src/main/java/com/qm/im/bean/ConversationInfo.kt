/*
 * Describes a conversation by id, Category type, avatar profile and display name, and parcels
 * these fields; update() refreshes profile and name from a UserEntity.
 */
package com.qm.im.bean

import android.os.Parcel
import android.os.Parcelable
import com.lorrenia.imsdk.entity.Category
import com.lorrenia.imsdk.entity.UserEntity

/**
 * Brief introduction of conversation
 */
data class ConversationInfo(
        var id: String? = "",
        val type: Category,
        var profile: String? = "",
        var name: String = ""
) : Parcelable {
    /**
     * Reads in writeToParcel's order: the category travels as its int value and is mapped back
     * with Category.fromValue, and a null name becomes empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            Category.fromValue(parcel.readInt()),
            parcel.readString(),
            parcel.readString() ?: ""
    ) {
    }

    /**
     * A null entity, avatar or title leaves the matching field unchanged, and id and type are
     * never touched.
     */
    fun update(entity: UserEntity?) {
        entity?.apply {
            avatar?.let { profile = it }
            title?.let { name = it }
        }
    }

    companion object CREATOR : Parcelable.Creator<ConversationInfo> {
        override fun createFromParcel(parcel: Parcel): ConversationInfo {
            return ConversationInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConversationInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(type.value)
        parcel.writeString(profile)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
