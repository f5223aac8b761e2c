/*
 * Carries a message's extra fields: notification title and content, a button with its text, type
 * and target links, follow status and business type, which Gson parses from snake_case names. It
 * crosses component boundaries as a Parcelable, and the read order in the Parcel constructor must
 * mirror writeToParcel exactly. The companion is both the Parcelable creator and the home of the
 * button type and follow status constants.
 */
package com.qm.im.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Extra info of message
 */
class MessageExtra() : Parcelable {

    /**
     * isShowGlobalNotification is read first because writeToParcel writes it first as a byte, and
     * any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this() {
        isShowGlobalNotification = parcel.readByte() != 0.toByte()
        targetImage = parcel.readString()
        notificationTitle = parcel.readString()
        button = parcel.readString()
        actionUrl = parcel.readString()
        deeplink = parcel.readString()
        content = parcel.readString()
        refreshUser = parcel.readString()
        minAndroidVersion = parcel.readString()
        buttonType = parcel.readString()
        // followStatus is written with writeValue, which records null, so a missing status comes
        // back as null rather than 0; the as? cast also yields null for a non-Int value.
        followStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        businessType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 bytes, matching the readByte comparison in the Parcel
        // constructor.
        parcel.writeByte(if (isShowGlobalNotification) 1 else 0)
        parcel.writeString(targetImage)
        parcel.writeString(notificationTitle)
        parcel.writeString(button)
        parcel.writeString(actionUrl)
        parcel.writeString(deeplink)
        parcel.writeString(content)
        parcel.writeString(refreshUser)
        parcel.writeString(minAndroidVersion)
        parcel.writeString(buttonType)
        parcel.writeValue(followStatus)
        parcel.writeString(businessType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageExtra> {
        /**
         * Values expected in buttonType.
         */
        const val BTN_TYPE_POST = "post"
        const val BTN_TYPE_STRANGER_DESC = "stranger_desc"
        const val BTN_TYPE_FOLLOW = "follow"
        /**
         * Values of followStatus, matching its field doc below.
         */
        const val FOLLOW_STATUS_NONE = 0
        const val FOLLOW_STATUS_FOLLOW = 1
        const val FOLLOW_STATUS_EACH_OTHER = 2

        override fun createFromParcel(parcel: Parcel): MessageExtra {
            return MessageExtra(parcel)
        }

        override fun newArray(size: Int): Array<MessageExtra?> {
            return arrayOfNulls(size)
        }
    }

    @SerializedName("target_image")
    @JvmField
    var targetImage: String? = null

    /**
     * first title of system message
     */
    @SerializedName("notification_title")
    @JvmField
    var notificationTitle: String? = null

    /**
     * text of button
     */
    @SerializedName("button")
    @JvmField
    var button: String? = null

    /**
     * url used to click button
     */
    @SerializedName("action_url")
    @JvmField
    var actionUrl: String? = null

    @SerializedName("deeplink")
    @JvmField
    var deeplink: String? = null

    /**
     * second title of system message
     */
    @SerializedName("content")
    @JvmField
    var content: String? = null

    @SerializedName("refresh_user")
    @JvmField
    var refreshUser: String? = null

    /**
     * app version in new message
     */
    @SerializedName("min_android_version")
    @JvmField
    var minAndroidVersion: String? = null

    /**
     * @see BTN_TYPE_POST
     * @see BTN_TYPE_FOLLOW
     * @see BTN_TYPE_STRANGER_DESC
     */
    @SerializedName("button_type")
    @JvmField
    var buttonType: String? = null

    /**
     * status of follow
     * 0 not following
     * 1 following
     * 2 each other
     */
    @SerializedName("is_follow_message")
    @JvmField
    var followStatus: Int? = null

    /**
     * system message type
     */
    @SerializedName("business_type")
    @JvmField
    var businessType: String? = null

    /**
     * Unlike the other fields, this one is non-null with a false default, and it is parcelled as a
     * byte.
     */
    @SerializedName("is_show_global_notification")
    @JvmField
    var isShowGlobalNotification: Boolean = false

}
