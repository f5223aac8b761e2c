/*
 * Holds one room label (an id, a name and a feed type) that Gson fills from JSON and that can be
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel must write and read id, name and type in the same order.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * name has no default, so there is no no-argument constructor and Gson builds the object without
 * running one. A missing "type" key then leaves 0, which happens to equal TYPE_COMMON_FEED.
 */
class RoomLabelBean(@SerializedName("id")
                    var id: Int = 0,
                    @SerializedName("name")
                    var name: String?,
                    /**
                     * 类型
                     * <p></p>
                     * {@link #TYPE_COMMON_FEED}, 普通feed流
                     * <p></p>
                     * {@link #TYPE_RELATED}, 关联feed流
                     * <p></p>*/
                    @SerializedName("type")
                    var type: Int = TYPE_COMMON_FEED) : Parcelable {

    companion object {

        const val ID_NEW = 3

        const val ID_POPULAR = 2

        const val ID_RELATED = 1

        const val ID_NONE = -1

        const val TYPE_COMMON_FEED = 0

        const val TYPE_RELATED = 1

        @JvmField
        val CREATOR: Parcelable.Creator<RoomLabelBean> = object : Parcelable.Creator<RoomLabelBean> {
            override fun createFromParcel(source: Parcel): RoomLabelBean = RoomLabelBean(
                source.readInt(),
                source.readString(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<RoomLabelBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeInt(id)
        this.writeString(name)
        this.writeInt(type)
    }

}
