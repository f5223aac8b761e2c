/*
 * Holds one snapshot of a room's seat turntable game. TurntableStatusRes fills a fresh instance
 * through parseProto, which copies the gateway message field by field and returns the same object,
 * while writeToParcel and Creator carry the fields through a Parcel in one fixed order. The
 * status, joinType and user-list helpers just read these public fields, so they reflect the last
 * parse or unparcel.
 */
package com.caldevio.sdk.smgateway.bean.turntable

import android.os.Parcel
import android.os.Parcelable
import com.caldevio.sdk.proto.`Smseat$SeatTurntableStatus` as SeatTurntableStatus
import com.caldevio.sdk.smgateway.bean.UserInfo
import com.caldevio.sdk.smgateway.network.toUserInfo
import com.caldevio.sdk.smgateway.network.toUserInfoList
import com.caldevio.sdk.util.ext.ParcelUtils
import com.caldevio.sdk.log2.CurrentUserHolder

class TurntableStatus : Parcelable {
    /**
     * 自发自收的seq_id
     */
    @JvmField
    var seqId: Long = 0L

    /**
     * 房间id
     */
    @JvmField
    var roomId: Long = 0L

    /**
     * 转盘id
     */
    @JvmField
    var turntableId: String? = null

    /**
     * 当前转盘状态: 0-默认 1-初始态 2-转盘中 3-结束
     */
    @JvmField
    var status:Int = 0

    /**
     * 参与转盘的筹码
     */
    @JvmField
    var gold:Int = 0

    /**
     * 参与转盘人数限制
     */
    @JvmField
    var countLimit:Int = 0

    /**
     * 赢家
     */
    @JvmField
    var winner: UserInfo? = null

    /**
     * 单次最大游戏时间
     */
    @JvmField
    var timeout:Int = 0

    /**
     * 当前的轮次
     */
    @JvmField
    var cycleNum:Int = 0

    /**
     * 当前轮次倒计时
     */
    @JvmField
    var cycleTime:Int = 0

    /**
     * 本轮赢家的奖励
     */
    @JvmField
    var prize:Int = 0

    @JvmField
    var outer: UserInfo? = null

    /**
     * 是否需要公布提醒
     */
    @JvmField
    var needAnnouncement:Boolean = false

    /**
     * 参与转盘的玩家
     */
    @JvmField
    var gameUsers: List<UserInfo>? = null

    /**
     * 出局玩家
     */
    @JvmField
    var outUsers: List<UserInfo>? = null

    /**
     * parseProto never assigns player, so it keeps any earlier value; only the Parcel round trip
     * carries it.
     */
    @JvmField
    var player: UserInfo? = null

    /**
     * 转盘类型，0 正常转盘，1 入场开启转盘
     */
    @JvmField
    var joinType:Int = 0

    /**
     * 转盘模式: 0-普通段位式,1-填满模式
     */
    @JvmField
    var mode: Int = 0

    /**
     * True only for joinType 1; 0 or any other value counts as a normal turntable.
     */
    fun isJoinOnEntry() = (joinType == JOIN_TYPE_JOIN_ON_ENTRY)

    /**
     * Only prepare (1) and gaming (2) count as playing; 0, 3 and the end states 4 and 5 all give
     * false.
     */
    fun isPlaying() = (status == STATUS_PREPARE || status == STATUS_GAMING)

    /**
     * 当前用户是否参与过游戏
     */
    fun hasCurrentUserJoinedGame() : Boolean {
        // Without a current user id this is null, and it can only match an entry whose uid is
        // null.
        val currentUserId = CurrentUserHolder.getUserId()?.toLong()
        // A user in either list counts, so one who was already knocked out still gives true; a
        // null list gives no match through the == true comparison.
        return gameUsers?.any { it.uid == currentUserId } == true || outUsers?.any { it.uid == currentUserId } == true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nonzero marker int is written, followed by the fields. Creator rebuilds an instance
     * from them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeLong(seqId)
        parcel.writeLong(roomId)
        parcel.writeString(turntableId)
        parcel.writeInt(status)
        parcel.writeInt(gold)
        parcel.writeInt(countLimit)
        // A null winner, outer or player is written as a null Parcelable and read back as null.
        parcel.writeParcelable(winner, flags)
        parcel.writeInt(timeout)
        parcel.writeInt(cycleNum)
        parcel.writeInt(cycleTime)
        parcel.writeInt(prize)
        parcel.writeParcelable(outer, flags)
        ParcelUtils.writeBoolean(parcel, needAnnouncement)
        // A null list is written as -1, and createTypedArrayList turns it back into null, so null
        // and empty lists stay distinct.
        parcel.writeTypedList(gameUsers)
        parcel.writeTypedList(outUsers)
        parcel.writeParcelable(player, flags)
        parcel.writeInt(joinType)
        parcel.writeInt(mode)
    }

    /**
     * Overwrites every field but player from the message and returns this, so TurntableStatusRes
     * can create and fill an instance in one expression.
     */
    fun parseProto(proto:SeatTurntableStatus):TurntableStatus {
        seqId = proto.seqId
        roomId = proto.roomId
        turntableId = proto.turntableId
        status = proto.status
        gold = proto.gold
        countLimit = proto.countLimit
        winner = toUserInfo(proto.winner)
        outer = toUserInfo(proto.outer)
        gameUsers = toUserInfoList(proto.gameUsersList)
        outUsers = toUserInfoList(proto.outUsersList)
        timeout = proto.timeout
        cycleNum = proto.cycleNum
        cycleTime = proto.cycleTime
        prize = proto.prize
        needAnnouncement = proto.needAnnouncement
        joinType = proto.joinType
        mode = proto.mode
        return this
    }

    /**
     * isPlaying treats only statuses 1 and 2 as active; 4 and 5 are end states alongside 3.
     */
    companion object {
        /**
         * 转盘转动模式，普通段位模式
         */
        const val MODE_NORMAL = 0
        /**
         * 转盘转动模式，人数填满模式
         */
        const val MODE_FILL = 1

        /**
         * 转盘初始化
         */
        const val STATUS_DEFAULT = 0
        /**
         * 转盘准备中
         */
        const val STATUS_PREPARE = 1
        /**
         * 转盘正在进行中
         */
        const val STATUS_GAMING = 2

        /**
         * 转盘结束
         */
        const val STATUS_END = 3

        /**
         * 房主结束转盘
         */
        const val STATUS_END_BY_HOST = 4

        /**
         * 系统结束转盘
         */
        const val STATUS_END_BY_SYSTEM = 5

        /**
         * 正常转盘
         */
        const val JOIN_TYPE_NORMAL = 0
        /**
         * 入场时就开始转盘
         */
        const val JOIN_TYPE_JOIN_ON_ENTRY = 1

        @JvmField
        val CREATOR: Parcelable.Creator<TurntableStatus> = Creator()
    }

    class Creator : Parcelable.Creator<TurntableStatus> {
        override fun createFromParcel(parcel: Parcel): TurntableStatus? {
            // Fields are read in exactly the order writeToParcel writes them, so a change on one
            // side alone shifts every later read. A zero marker gives null, which writeToParcel
            // never writes because it always writes 1.
            return if (parcel.readInt() != 0) TurntableStatus().apply {
                seqId = parcel.readLong()
                roomId = parcel.readLong()
                turntableId = parcel.readString()
                status = parcel.readInt()
                gold = parcel.readInt()
                countLimit = parcel.readInt()
                winner = parcel.readParcelable(UserInfo::class.java.classLoader)
                timeout = parcel.readInt()
                cycleNum = parcel.readInt()
                cycleTime = parcel.readInt()
                prize = parcel.readInt()
                outer = parcel.readParcelable(UserInfo::class.java.classLoader)
                needAnnouncement = ParcelUtils.readBoolean(parcel)
                gameUsers = parcel.createTypedArrayList(UserInfo.CREATOR)
                outUsers = parcel.createTypedArrayList(UserInfo.CREATOR)
                player = parcel.readParcelable(UserInfo::class.java.classLoader)
                joinType = parcel.readInt()
                mode = parcel.readInt()
            } else null
        }

        override fun newArray(size: Int): Array<TurntableStatus?> {
            return arrayOfNulls<TurntableStatus>(size)
        }
    }
}
