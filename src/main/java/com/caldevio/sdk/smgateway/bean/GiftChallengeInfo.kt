/*
 * Holds one gift challenge's time, score, failure type and repeat flag, filled from the protobuf
 * message by parseProto. Parcelling carries only a presence marker: writeToParcel writes 1, and
 * the Creator turns any nonzero marker into a new instance with default field values.
 */
package com.caldevio.sdk.smgateway.bean

import android.os.Parcel
import android.os.Parcelable

import com.caldevio.sdk.proto.`Smktv$GiftChallengeInfo`

class GiftChallengeInfo : Parcelable {
    /**挑战时间**/
    @JvmField
    var challengeTime = 0

    /**挑战分数**/
    @JvmField
    var challengeScore = 0

    /**挑战失败类型**/
    @JvmField
    var failType = 0

    /**此项是否重复**/
    @JvmField
    var isRepeat = false
    /**
     * Copies the four fields in place and returns this, so the call can be chained on a fresh
     * instance.
     */
    fun parseProto(challengeInfo: `Smktv$GiftChallengeInfo`): GiftChallengeInfo {
        challengeTime = challengeInfo.challengeTime
        challengeScore = challengeInfo.challengeScore
        failType = challengeInfo.failType
        isRepeat = challengeInfo.isRepeat
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<GiftChallengeInfo> {
        override fun createFromParcel(source: Parcel): GiftChallengeInfo? {
            val marker = source.readInt()
            // A zero marker yields null; any other value yields a default instance.
            return if (marker != 0) GiftChallengeInfo() else null
        }

        override fun newArray(size: Int): Array<GiftChallengeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * 挑战失败类型：停止唱歌
         */
        const val FAIL_TYPE_STOP_SING = 1

        /**
         * Parcelable 创建器
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftChallengeInfo> = Creator()
    }
}
