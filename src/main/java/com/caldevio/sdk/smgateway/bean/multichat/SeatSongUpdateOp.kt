package com.caldevio.sdk.smgateway.bean.multichat

/**
 * value is the wire code; codes start at 1, so 0 matches no op.
 */
enum class SeatSongUpdateOp(val value: Int) {
    START(1),//1 = 开始
    STOP(2), //2 = 停止
    GIVE_UP(3)//放弃
}
