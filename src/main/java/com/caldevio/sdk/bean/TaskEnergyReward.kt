/*
 * Gson-mapped record of one task energy reward, covering who received it, the round, the amount,
 * an image and a time. Its companion holds the integer codes that rewardType takes.
 */
package com.caldevio.sdk.bean

import com.google.gson.annotations.SerializedName

class TaskEnergyReward {
    /**
     * Codes for rewardType run from 1 to 7; a new instance starts at LEVEL_REWARD_TYPE_GOLD until
     * Gson fills reward_type from JSON.
     */
    companion object {
        const val LEVEL_REWARD_TYPE_GOLD = 1
        const val LEVEL_REWARD_TYPE_GIFT = 2
        const val LEVEL_REWARD_TYPE_MEDAL = 3
        const val LEVEL_REWARD_TYPE_PROP = 4
        const val LEVEL_REWARD_TYPE_BARRAGE = 5
        const val LEVEL_REWARD_TYPE_BUBBLE = 6
        const val LEVEL_REWARD_TYPE_PENDANT = 7
    }

    /**
     * Kept as a String and separate from the integer rewardType below.
     */
    @SerializedName("type")
    var type: String? = null

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("user_portrait")
    var userPortrait: String? = null

    @SerializedName("round")
    var round: Int = 0

    @SerializedName("reward_count")
    var rewardCount: Int = 0

    @SerializedName("reward_img")
    var rewardImg: String = ""

    @SerializedName("action_time")
    var actionTime: Long = 0

    @SerializedName("reward_type")
    var rewardType: Int = LEVEL_REWARD_TYPE_GOLD

    /**
     * Prints every mapped field and quotes only rewardImg; unset nullable fields print as null.
     */
    override fun toString(): String {
        return "TaskEnergyReward(type=$type, userId=$userId, userName=$userName, userPortrait=$userPortrait, round=$round, rewardCount=$rewardCount, rewardImg='$rewardImg', actionTime=$actionTime, rewardType=$rewardType)"
    }
}
