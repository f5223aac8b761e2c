/*
 * Holds one gift challenge in a room: ids, the challenged and operating users, current score,
 * result code and a nested GiftChallengeInfo. parseProto fills it from the protobuf item, and the
 * Parcelable side follows the same marker-only pattern as GiftChallengeInfo.
 */
package com.caldevio.sdk.smgateway.bean

import android.os.Parcel
import android.os.Parcelable

import com.caldevio.sdk.proto.`Smktv$GiftChallengeItem`

class GiftChallengeItem : Parcelable {
    /**挑战ID**/
    @JvmField
    var challengeId = 0L

    /**房间ID**/
    @JvmField
    var roomId = 0L

    /**挑战信息**/
    @JvmField
    var info: GiftChallengeInfo? = null

    /**当前的分数**/
    @JvmField
    var currentScore = 0

    /**挑战结果**/
    @JvmField
    var challengeResult = 0

    /**用户ID**/
    @JvmField
    var userId = 0L

    /**用户名称**/
    @JvmField
    var userName: String? = null

    /**操作用户ID**/
    @JvmField
    var opUserId = 0L

    /**操作用户名称**/
    @JvmField
    var opUserName: String? = null
    /**
     * Overwrites every field from the message and returns this for chaining.
     */
    fun parseProto(challengeItem: `Smktv$GiftChallengeItem`): GiftChallengeItem {
        challengeId = challengeItem.challengeId
        roomId = challengeItem.roomId
        // Reads the nested info without a presence check and always builds a new
        // GiftChallengeInfo, so info is non-null after parsing.
        info = GiftChallengeInfo().parseProto(challengeItem.info)
        currentScore = challengeItem.currentScore
        // Holds a result code; the RESULT_ constants below name 0 ongoing, 1 success, 2 failure
        // and 3 closure.
        challengeResult = challengeItem.challengeResult
        userId = challengeItem.userId
        userName = challengeItem.userName
        opUserId = challengeItem.opUserId
        opUserName = challengeItem.opUserName
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<GiftChallengeItem> {
        override fun createFromParcel(source: Parcel): GiftChallengeItem? {
            val marker = source.readInt()
            // A nonzero marker gives a default-valued item; zero gives null.
            return if (marker != 0) GiftChallengeItem() else null
        }

        override fun newArray(size: Int): Array<GiftChallengeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * 挑战结果(进行中)
         */
        const val RESULT_ONGOING = 0

        /**
         * 挑战结果(成功)
         */
        const val RESULT_SUCCESS = 1

        /**
         * 挑战结果(失败)
         */
        const val RESULT_FAILURE = 2

        /**
         * 挑战结果(关闭)
         */
        const val RESULT_CLOSURE = 3

        /**
         * Parcelable 创建器
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GiftChallengeItem> = Creator()
    }
}
