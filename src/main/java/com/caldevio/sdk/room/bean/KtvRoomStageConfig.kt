package com.caldevio.sdk.room.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from JSON; the parcel form holds a marker int followed by the fields.
 */
class KtvRoomStageConfig : Parcelable {
    @JvmField
    @SerializedName("ktv_stage_starlight_options")
    var starlightLists: List<Int> = arrayListOf() // UI款式的选择
    @JvmField
    @SerializedName("ktv_stage_rule_url")
    var ruleLink: String? = null //舞台摄影师规则
    @JvmField
    @SerializedName("can_edit_ktv_stage")
    var canEditStage = false // 是否有编辑权限
    @JvmField
    @SerializedName("full_star_explain")
    var fullStarExplain: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeIntArray(starlightLists.toIntArray())
        dest.writeString(ruleLink)
        dest.writeInt(if (canEditStage) 1 else 0)
        dest.writeString(fullStarExplain)
    }

    class Creator : Parcelable.Creator<KtvRoomStageConfig> {
        override fun createFromParcel(source: Parcel): KtvRoomStageConfig? {
            // A nonzero marker gives a new config with field values read from the parcel; zero gives null.
            return if (source.readInt() != 0) KtvRoomStageConfig().apply {
                starlightLists = source.createIntArray()?.toList() ?: arrayListOf()
                ruleLink = source.readString()
                canEditStage = source.readInt() != 0
                fullStarExplain = source.readString()
            } else null
        }

        override fun newArray(size: Int): Array<KtvRoomStageConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KtvRoomStageConfig> = Creator()
        const val DEFAULT_FULL_TARGET_STARLIGHT = 10 // 默认满星设置值
    }
}
