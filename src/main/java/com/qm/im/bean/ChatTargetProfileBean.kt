/*
 * Holds a one-to-one chat target's id, portrait, stage name, mode and two message strings, and
 * passes them between components as a Parcelable. It can be built from a UserInfo or rebuilt from
 * a Parcel, and the Parcel's field order must match writeToParcel.
 */
package com.qm.im.bean

import android.os.Parcel
import android.os.Parcelable
import com.milelin.login.bean.UserInfo

/**
 * Detail of chatting with single person
 */
data class ChatTargetProfileBean(
        var targetId: String = "",
        var portrait: String? = "",
        var stageName: String? = "",
        var chatMode: Int = 0,
        var requestMessage: String? = "",
        var shareMessage: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatTargetProfileBean> = object : Parcelable.Creator<ChatTargetProfileBean> {
            override fun createFromParcel(source: Parcel): ChatTargetProfileBean {
                return ChatTargetProfileBean(source)
            }

            override fun newArray(size: Int): Array<ChatTargetProfileBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in the same order that writeToParcel writes them, so changing only one side
     * shifts every later field.
     */
    constructor(source: Parcel) : this() {
        // targetId is non-null, so a null string in the parcel becomes empty.
        targetId = source.readString() ?: ""
        portrait = source.readString()
        stageName = source.readString()
        chatMode = source.readInt()
        requestMessage = source.readString()
        shareMessage = source.readString()
    }

    /**
     * Sets chatMode to 1, while requestMessage and shareMessage keep their empty defaults.
     */
    constructor(userModel: UserInfo) : this() {
        this.targetId = userModel.user_id.toString()
        this.stageName = userModel.nickName
        this.portrait = userModel.headUrl
        this.chatMode = 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(targetId)
        writeString(portrait)
        writeString(stageName)
        writeInt(chatMode)
        writeString(requestMessage)
        writeString(shareMessage)
    }

    override fun describeContents() = 0
}
