/*
 * Models a shared-post chat message and converts it between a protobuf SharePost, a byte array,
 * Gson-named JSON fields and an Android Parcel. Decoding runs bytes → SharePost.parseFrom → the
 * proto constructor → the primary constructor, and encode runs the other way. Converting to proto
 * is lossy: null strings become "", a null ownerId becomes 0, and any nonzero ownerVerifiedType
 * collapses to true. The Parcel path keeps nulls, but writeToParcel and createFromParcel must list
 * the fields in the same order.
 */
package com.qm.im.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrenia.imsdk.entity.content.AbstractContentEntity
import com.lorrenia.imsdk.entity.content.ContentType
import com.lorrenia.imsdk.proto.SharePost

@ContentType("share_post")
data class SharePostEntity(

    @SerializedName("ownerId")
    var ownerId: Long? = null,
    @SerializedName("ownerAvatar")
    var ownerAvatar: String? = null,
    @SerializedName("ownerName")
    var ownerName: String? = null,
    @SerializedName("ownerVerifiedType")
    var ownerVerifiedType: Int = 0,

    @SerializedName("shareId")
    var shareId: String? = null,
    @SerializedName("shareTitle")
    var shareTitle: String? = null,
    @SerializedName("shareDesc")
    var shareDesc: String? = null,
    @SerializedName("shareImageURL")
    var shareImageURL: String? = null,
    @SerializedName("isShowButton")
    var isShowButton: Boolean = false,
    @SerializedName("shareActionButtonName")
    var shareActionButtonName: String? = null,
    @SerializedName("shareActionLink")
    var shareActionLink: String? = null,
    @SerializedName("shareFeaturesIconType")
    var shareFeaturesIconType: String? = null
) : AbstractContentEntity() {

    /**
     * Parses the bytes as a SharePost and delegates to the proto constructor, so malformed bytes
     * fail inside parseFrom before any field is set.
     */
    constructor(bytes: ByteArray) : this(SharePost.parseFrom(bytes))

    /**
     * Maps proto fields to constructor positions, where the proto names differ from the property
     * names, such as ownerProfile to ownerAvatar and shareLink to shareActionLink. The boolean
     * verified becomes 1 or 0 in ownerVerifiedType.
     */
    constructor(proto: SharePost) : this(
        proto.ownerId,
        proto.ownerProfile,
        proto.ownerName,
        if (proto.verified) 1 else 0,
        proto.shareId,
        proto.shareTitle,
        proto.shareDesc,
        proto.shareImage,
        proto.showButton,
        proto.buttonName,
        proto.shareLink,
        proto.shareIcon
    )

    /**
     * Builds the proto from the current fields, substituting 0L or "" for nulls, because proto
     * setters take non-null values.
     */
    override fun encode(): ByteArray {
        return SharePost.newBuilder().also {
            it.setOwnerId(ownerId ?: 0L)
            it.setOwnerProfile(ownerAvatar ?: "")
            it.setOwnerName(ownerName ?: "")
            // Any nonzero type, for example 2, encodes as true and decodes back as 1, so values
            // other than 0 and 1 do not survive a round trip.
            it.setVerified(ownerVerifiedType != 0)

            it.setShareId(shareId ?: "")
            it.setShareTitle(shareTitle ?: "")
            it.setShareDesc(shareDesc ?: "")
            it.setShareImage(shareImageURL ?: "")
            it.setShowButton(isShowButton)
            it.setButtonName(shareActionButtonName ?: "")
            it.setShareLink(shareActionLink ?: "")
            it.setShareIcon(shareFeaturesIconType ?: "")
        }.build().toByteArray()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all twelve fields in the same set that hashCode uses, keeping equal entities at
     * equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharePostEntity) return false

        if (ownerId != other.ownerId) return false
        if (ownerAvatar != other.ownerAvatar) return false
        if (ownerName != other.ownerName) return false
        if (ownerVerifiedType != other.ownerVerifiedType) return false
        if (shareId != other.shareId) return false
        if (shareTitle != other.shareTitle) return false
        if (shareDesc != other.shareDesc) return false
        if (shareImageURL != other.shareImageURL) return false
        if (isShowButton != other.isShowButton) return false
        if (shareActionButtonName != other.shareActionButtonName) return false
        if (shareActionLink != other.shareActionLink) return false
        if (shareFeaturesIconType != other.shareFeaturesIconType) return false

        return true
    }

    override fun hashCode(): Int {
        // The Kotlin nullable hashCode gives 0 for a null ownerId, matching the `?: 0` fallback
        // used for the string fields.
        var result = ownerId.hashCode()
        result = 31 * result + (ownerAvatar?.hashCode() ?: 0)
        result = 31 * result + (ownerName?.hashCode() ?: 0)
        result = 31 * result + ownerVerifiedType
        result = 31 * result + (shareId?.hashCode() ?: 0)
        result = 31 * result + (shareTitle?.hashCode() ?: 0)
        result = 31 * result + (shareDesc?.hashCode() ?: 0)
        result = 31 * result + (shareImageURL?.hashCode() ?: 0)
        result = 31 * result + (if (isShowButton) 1 else 0)
        result = 31 * result + (shareActionButtonName?.hashCode() ?: 0)
        result = 31 * result + (shareActionLink?.hashCode() ?: 0)
        result = 31 * result + (shareFeaturesIconType?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag int comes before the long, so a null ownerId is kept apart from 0L, which proto
        // encoding cannot do.
        if (ownerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ownerId!!)
        }
        parcel.writeString(ownerAvatar)
        parcel.writeString(ownerName)
        parcel.writeInt(ownerVerifiedType)
        parcel.writeString(shareId)
        parcel.writeString(shareTitle)
        parcel.writeString(shareDesc)
        parcel.writeString(shareImageURL)
        // Parcel has no boolean write here, so the flag travels as 1 or 0 and is read back as `!=
        // 0`.
        parcel.writeInt(if (isShowButton) 1 else 0)
        parcel.writeString(shareActionButtonName)
        parcel.writeString(shareActionLink)
        parcel.writeString(shareFeaturesIconType)
    }

    companion object CREATOR : Parcelable.Creator<SharePostEntity> {
        /**
         * Reads values in exactly the order writeToParcel wrote them, because reordering either
         * side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): SharePostEntity {
            return SharePostEntity(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the Parcelable array machinery.
         */
        override fun newArray(size: Int): Array<SharePostEntity?> {
            return arrayOfNulls(size)
        }
    }
}
