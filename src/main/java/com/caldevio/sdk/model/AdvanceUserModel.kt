/*
 * Extends RelationshipUserModel with profile, ranking and decoration fields that Gson fills from
 * JSON and that travel through a Parcel. writeToParcel lets the superclass write first and then
 * appends this class's fields. The Parcel constructor reads the superclass part through
 * super(parcel), then reads the same fields in the same order, so any field added or moved must
 * change both places identically. The CREATOR companion supplies the static creator that Android
 * looks up when unparcelling.
 */
package com.caldevio.sdk.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.util.StringUtils
import com.caldevio.sdk.util.ext.ParcelUtils

@Keep
open class AdvanceUserModel : RelationshipUserModel {
    @JvmField
    @SerializedName("email")
    var email: String? = ""

    @JvmField
    @SerializedName("birth_date")
    var birthday: String? = ""

    @JvmField
    @SerializedName("signature")
    var signature: String? = ""

    @JvmField
    @Transient
    var eighteenPlusType: Int? = 2

    @JvmField
    @SerializedName("gender")
    var gender: Int = 0

    @JvmField
    @SerializedName("is_age_invisible")
    var isAgeInVisible: Boolean = false

    @JvmField
    @SerializedName("starlight")
    var starlight: Long = 0

    /**
     * Gson accepts either the "wealth" key or the "send_gold" key for this field.
     */
    @JvmField
    @SerializedName("wealth", alternate = ["send_gold"])
    var wealth: Long = 0

    @JvmField
    @SerializedName("is_show_decoration")
    var isShowDecoration: Boolean = false

    @JvmField
    @SerializedName("decoration_id")
    var decorationId: Int = 0

    @JvmField
    @SerializedName("rank_num")
    var rankNum: Int = 0

    @JvmField
    @SerializedName("anchor_level_info")
    var anchorLevelModel: AnchorLevelModel? = null

    @JvmField
    @SerializedName("tail_light")
    var tailLightEntry: TailLightEntry? = null

    val starlightStr: String
        get() = StringUtils.formatNum(starlight)

    val wealthStr: String
        get() = StringUtils.formatNum(wealth)

    /**
     * Appends to the superclass text; isAgeInVisible, eighteenPlusType and tailLightEntry are not
     * included.
     */
    override fun toString(): String {
        return "${super.toString()}AdvanceUserModel(email=$email, gender=$gender, birthday=$birthday, signature=$signature, starlight=$starlight, wealth=$wealth, isShowDecoration=$isShowDecoration, decorationId=$decorationId, " +
                "rankNum=$rankNum, anchorLevelModel=$anchorLevelModel)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)

        dest.writeString(email)
        dest.writeInt(gender)
        dest.writeString(birthday)
        // Written through ParcelUtils, so it must be read back with ParcelUtils.readBoolean at the
        // matching position.
        ParcelUtils.writeBoolean(dest, isAgeInVisible)
        dest.writeString(signature)
        dest.writeLong(starlight)
        dest.writeLong(wealth)

        // Booleans are encoded as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(if (isShowDecoration) 1.toByte() else 0.toByte())
        dest.writeInt(decorationId)
        dest.writeInt(rankNum)
        dest.writeParcelable(anchorLevelModel, flags)
        dest.writeParcelable(tailLightEntry, flags)
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        email = parcel.readString()
        gender = parcel.readInt()
        birthday = parcel.readString()
        isAgeInVisible = ParcelUtils.readBoolean(parcel)
        signature = parcel.readString()
        starlight = parcel.readLong()
        wealth = parcel.readLong()

        isShowDecoration = parcel.readByte().toInt() != 0
        decorationId = parcel.readInt()
        rankNum = parcel.readInt()
        anchorLevelModel = parcel.readParcelable(AnchorLevelModel::class.java.classLoader)
        tailLightEntry = parcel.readParcelable(TailLightEntry::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<AdvanceUserModel> {
        override fun createFromParcel(parcel: Parcel): AdvanceUserModel {
            return AdvanceUserModel(parcel)
        }

        override fun newArray(size: Int): Array<AdvanceUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
