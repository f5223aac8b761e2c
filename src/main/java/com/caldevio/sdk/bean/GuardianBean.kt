/*
 * Holds guardian data that Gson fills from JSON and that Android passes between components as a
 * Parcelable. The outer bean carries the guardian users and four rate figures whose getters clamp
 * them. The nested UserBean records its creation time on the monotonic clock and keeps a duration,
 * which getExpires turns into an expiry on that same clock. Each parcel constructor must read its
 * fields in exactly the order its writeToParcel writes them.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import com.google.gson.annotations.SerializedName
import com.caldevio.sdk.model.UserModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max

class GuardianBean() : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuardianBean> = object : Parcelable.Creator<GuardianBean> {
            override fun createFromParcel(src: Parcel): GuardianBean {
                return GuardianBean(src)
            }

            override fun newArray(i: Int): Array<GuardianBean?> {
                return arrayOfNulls(i)
            }
        }
    }

    @SerializedName("current")
    @JvmField
    var current = 0F

    @SerializedName("angels")
    @JvmField
    var angels: Array<UserBean>? = null

    @SerializedName("discount")
    var discount: Float = 0F
        get() {
            // Negative values read as 0, so a stored -2.5 returns 0; the getter runs on every
            // read, writeToParcel included.
            return max(0f, field)
        }

    @SerializedName("increment")
    var increment: Float = 0F
        get() {
            // Reads as at least 1: a missing or zero value from JSON yields 1, while 3.5 stays
            // 3.5.
            return max(1f, field)
        }

    @SerializedName("star_light")
    var starLight: Float = 0F
        get() {
            return max(0f, field)
        }

    @SerializedName("gold")
    var gold: Float = 0F
        get() {
            return max(0f, field)
        }

    /**
     * Reads in the same order writeToParcel writes: angels, discount, increment, starLight, gold.
     */
    constructor(src: Parcel) : this() {
        angels = src.createTypedArray(UserBean.CREATOR)
        discount = src.readFloat()
        increment = src.readFloat()
        starLight = src.readFloat()
        gold = src.readFloat()
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        // The values go through the clamping getters, so the parcel holds the clamped numbers.
        dst.writeTypedArray(angels, flags)
        dst.writeFloat(discount)
        dst.writeFloat(increment)
        dst.writeFloat(starLight)
        dst.writeFloat(gold)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * A guardian entry that is valid from timestamp until getExpires().
     */
    class UserBean : RoomBean.RoomUserModel {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
                override fun createFromParcel(src: Parcel): UserBean {
                    return UserBean(src)
                }

                override fun newArray(i: Int): Array<UserBean?> {
                    return arrayOfNulls<UserBean>(i)
                }
            }
        }

        /**
         * Creation moment on SystemClock.elapsedRealtime(), which is unaffected by wall-clock
         * changes; every expiry check compares against this clock.
         */
        @JvmField
        val timestamp: Long

        /**
         * 单位：毫秒数
         */
        @SerializedName("duration")
        @JvmField
        var duration: String? = null

        @SerializedName("price")
        @JvmField
        var price = 0F

        @SerializedName("roles")
        var roles: ArrayList<Int>? = arrayListOf()


        constructor() {
            timestamp = SystemClock.elapsedRealtime()
        }

        /**
         * Parent fields are read first, then timestamp, duration and roles, which matches the
         * order in writeToParcel.
         */
        constructor(src: Parcel) : super(src) {
            timestamp = src.readLong()
            duration = src.readString()
            roles = src.readArrayList(Int::class.java.classLoader) as ArrayList<Int>?
        }

        constructor(src: UserModel) {
            userID = src.userID
            avatar = src.avatar
            coverImage = src.coverImage
            stageName = src.stageName
            vipLevel = src.vipLevel
            gender = src.gender
            recordingCount = src.recordingCount
            followerCount = src.followerCount
            followeeCount = src.followeeCount
            signature = src.signature
            isFollowed = src.isFollowed
            verifiedInfo = src.verifiedInfo
            starlight = src.starlight
            wealth = src.wealth
            backgroundImage = src.backgroundImage
            isVip = src.isVip
            vipLevel = src.vipLevel
            timestamp = SystemClock.elapsedRealtime()
            // Default window of 86400000 ms, that is 24 hours from creation.
            duration = "86400000"
        }

        /**
         * A numeric duration is an offset added to timestamp, so timestamp 5000 and duration
         * "86400000" give 86405000. Any other text is parsed as a GMT date and moved onto the
         * elapsed-realtime clock; a ParseException leaves the result at 0.
         */
        fun getExpires(): Long {
            val t: Long? = duration?.toLongOrNull()
            var expires = 0L
            if (t != null) {
                expires = timestamp + t
            } else {
                try {
                    val gmtFormat = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.ENGLISH)
                    gmtFormat.timeZone = TimeZone.getTimeZone("GMT")
                    val gmtDate = gmtFormat.parse(duration)
                    // Adding elapsedRealtime minus currentTimeMillis converts the wall-clock date
                    // into the elapsed-realtime scale that getValid compares against.
                    expires = gmtDate.time + SystemClock.elapsedRealtime() - System.currentTimeMillis()
                } catch (e: ParseException) {
                }
            }
            return expires
        }

        /**
         * True only while now lies between timestamp and the expiry, both ends inclusive; an
         * expiry of 0 from a failed parse makes it false.
         */
        fun getValid(): Boolean {
            return SystemClock.elapsedRealtime() >= timestamp && SystemClock.elapsedRealtime() <= getExpires()
        }

        override fun writeToParcel(dst: Parcel, flags: Int) {
            // The parent's fields are written first, then the three subclass fields, which matches
            // the parcel constructor.
            super.writeToParcel(dst, flags)
            dst.writeLong(timestamp)
            dst.writeString(duration)
            dst.writeList(roles)
        }

        override fun describeContents(): Int {
            return 0
        }

    }
}
