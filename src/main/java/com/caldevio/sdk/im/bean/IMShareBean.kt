/*
 * Carries the fields of an IM share message, such as owner identity, share text and image, and an
 * optional action button, and is Parcelable so it can travel in Bundles and Intents. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order: the twelve constructor
 * properties as declared, then isShowGlobalNotification last. isShowGlobalNotification is declared
 * in the body, so the data-class equals, hashCode, copy and toString ignore it.
 */
package com.caldevio.sdk.im.bean

import android.os.Parcel
import android.os.Parcelable

import com.caldevio.sdk.util.ext.ParcelUtils

/**
 * IM 分享消息
 */
data class IMShareBean constructor(
    //主播ID
    @JvmField var ownerId: String?,
    //主播头像
    @JvmField var ownerAvatar: String?,
    //主播昵称
    @JvmField var ownerName: String?,
    //主播是否认证
    @JvmField var ownerIsVerified: Boolean = false,
    //分享ID
    @JvmField var shareId: String?,
    //分享标题
    @JvmField var shareTitle: String?,
    //分享描述
    @JvmField var shareDesc: String?,
    //分享图片
    @JvmField var shareImageURL: String?,
    //是否显示按钮
    @JvmField var isShowButton: Boolean = false,
    //按钮内容
    @JvmField var shareActionButtonName: String?,
    //按钮跳转链接
    @JvmField var shareActionLink: String?,
    //认证图标类型
    @JvmField var shareFeaturesIconType: String? = "none"
) : Parcelable {

    /**
     * 是否显示全局通知
     */
    @JvmField
    var isShowGlobalNotification = false

    /**
     * Booleans come back from single bytes, with any nonzero value meaning true; a parcel written
     * with 1 for isShowButton yields true.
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
        // Read after all the constructor fields, matching its last place in writeToParcel.
        this.isShowGlobalNotification = ParcelUtils.readBoolean(parcel)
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
        ParcelUtils.writeBoolean(parcel, this.isShowGlobalNotification)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A named companion compiles to a static CREATOR field, which is where Android looks for the
     * Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<IMShareBean> {
        override fun createFromParcel(parcel: Parcel): IMShareBean {
            return IMShareBean(parcel)
        }

        override fun newArray(size: Int): Array<IMShareBean?> {
            return arrayOfNulls(size)
        }
    }
}
