package com.caldevio.sdk.bean

/**
 * No field has a default, so all six must be passed when it is built.
 */
data class GiftChallengeConfigReqBean(
    // 房间id
    var room_id: Long,
    // 请求类型
    var req_type: Int,
    // 挑战持续时间
    var challenge_time: Long,
    // 是否重复
    var is_repeat: Int,
    // 失败条件
    var fail_type: Int,
    // 挑战分数
    var challenge_score: Int,
)
