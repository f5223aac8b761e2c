/*
 * Category node, which may hold child categories, that Gson fills from JSON and Android passes as
 * a Parcelable. The parcel constructor reads the fields in the same order writeToParcel writes
 * them, with id first. Children are written as a typed list and read back through this same
 * CREATOR, so nesting of any depth survives a round trip.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.util.ext.ParcelUtils

class Category() : Parcelable {
    @JvmField
    @SerializedName("name")
    var name: String? = ""

    @JvmField
    @SerializedName("icon")
    var imageUrl: String? = ""

    @JvmField
    @SerializedName("language")
    var language: String? = ""

    @JvmField
    @SerializedName("link")
    var actionUrl: String? = ""

    @JvmField
    @SerializedName("id")
    var id: Long = 0

    @JvmField
    @SerializedName("new_tag")
    var isNew: Boolean = false

    @JvmField
    @SerializedName("children")
    var secondCategoryList: List<Category>? = null


    constructor(source: Parcel) : this() {
        id = source.readLong()
        name = source.readString()
        imageUrl = source.readString()
        language = source.readString()
        actionUrl = source.readString()
        // Both sides go through ParcelUtils for the boolean, so the reader and the writer must use
        // the matching pair.
        isNew = ParcelUtils.readBoolean(source)
        // A null child list written by writeTypedList comes back as null, not as an empty list.
        secondCategoryList = source.createTypedArrayList(CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        dest.writeString(language)
        dest.writeString(actionUrl)
        ParcelUtils.writeBoolean(dest, isNew)
        dest.writeTypedList(secondCategoryList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category {
                return Category(source)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

}
