/*
 * Describes one broadcast banner message that Gson fills from JSON. How long the banner shows is
 * chosen by its type, and a helper turns paths that start with "res/" into resource ids. Its
 * Parcelable form carries no field values. writeToParcel writes only a marker of 1, and the
 * Creator returns a fresh default instance when it reads a nonzero marker. As a result, every
 * field is back at its default after a parcel round trip.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BroadcastAnnouncementContent() : Parcelable {

    /**
     * id
     */
    @JvmField
    @SerializedName("id")
    var id = 0

    /**
     * 弹幕类型，1-全服礼物，2-全频道礼物，3-外层排行榜，4-内层排名，5-大转盘
     */
    var danmmuType: Long = TYPE_DEFAULT

    /**
     * 主播头像
     */
    @JvmField
    @SerializedName("head_img")
    var headImg: String? = null

    /**
     * 整个消息背景图
     */
    @JvmField
    @SerializedName("background_img")
    var backgroundImg: String? = null


    @JvmField
    @SerializedName("gift_icon")
    var giftIcon: String? = null

    /**
     * 尾部图
     */
    @JvmField
    @SerializedName("tail_img")
    var tailImg: String? = null

    /**
     * 跳转链接
     */
    @JvmField
    @SerializedName("href")
    var href: String? = null

    /**
     * 其他信息(预留)
     */
    @JvmField
    @SerializedName("r_info")
    var rInfo: String? = null

    /**
     * 按照语言展示的文本
     */
    @JvmField
    @SerializedName("text_map")
    var textMap: Map<String, String>? = null

    /**
     * 赠送的礼物总数
     */
    @JvmField
    @SerializedName("gift_num")
    var giftNum: Int = 0

    /**
     * Display time in milliseconds for each type: full-server gift and turntable 10000, full-area
     * gift 8000, outer rank 6000, and inner rank or any other value 5000.
     */
    val danmuFloatDuration: Long
        get() = when (danmmuType) {
            TYPE_FULL_AREA_GIFT -> {
                8000
            }

            TYPE_FULL_SERVER_GIFT -> {
                10000
            }

            TYPE_INNER_RANK -> {
                5000
            }

            TYPE_OUT_RANK -> {
                6000
            }

            TYPE_TURNTABLE -> {
                10000
            }

            else -> {
                5000
            }
        }

    /**
     * Returns null for null input. For "res/12" it returns the Int 12, and for "res/abc" it
     * returns null because the suffix is not a number. Any other string comes back unchanged.
     */
    fun parseImagePath(path: String?): Any? {
        if (path == null) {
            return path
        }
        val realPath = if (path.startsWith(LOCAL_RES)) {
            val substring = path.substring(LOCAL_RES.length)
            substring.toIntOrNull()
        } else {
            path
        }
        return realPath
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<BroadcastAnnouncementContent> {
        override fun createFromParcel(parcel: Parcel): BroadcastAnnouncementContent? {
            // A zero marker gives null instead of an object.
            return if (parcel.readInt() != 0) {
                BroadcastAnnouncementContent()
            } else null
        }

        override fun newArray(size: Int): Array<BroadcastAnnouncementContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Prefix that parseImagePath strips before it reads the rest as an integer resource id.
         */
        const val LOCAL_RES = "res/"
        const val DEFAULT_TEXT_LANG = "en"

        /**
         * 默认类型
         */
        const val TYPE_DEFAULT: Long = 0

        /**
         * 全服礼物
         */
        const val TYPE_FULL_SERVER_GIFT: Long = 1

        /**
         * 频道内礼物
         */
        const val TYPE_FULL_AREA_GIFT: Long = 2

        /**
         * 外层排名
         */
        const val TYPE_OUT_RANK: Long = 3

        /**
         * 内层排名
         */
        const val TYPE_INNER_RANK: Long = 4

        /**
         * 大转盘
         */
        const val TYPE_TURNTABLE: Long = 5

        @JvmField
        val CREATOR: Parcelable.Creator<BroadcastAnnouncementContent> = Creator()
    }
}
