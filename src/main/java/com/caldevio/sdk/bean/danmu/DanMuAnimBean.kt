/*
 * Holds one danmu entry waiting to be animated: user info, text, several bitmaps, a nine-patch
 * background and optional notify, gift, system or task-reward payloads. Construction stamps
 * receive_time, and compareTo orders entries by priority, highest first, then by receive_time,
 * oldest first, so a sorted list or priority queue yields them in that order.
 */
package com.caldevio.sdk.bean.danmu

import android.graphics.Bitmap
import android.graphics.drawable.NinePatchDrawable
import android.os.SystemClock

import com.caldevio.sdk.bean.GiftBroadcast
import com.caldevio.sdk.bean.RoomAllNotifyBean
import com.caldevio.sdk.bean.RoomSystemDanmuBean
import com.caldevio.sdk.bean.TaskEnergyReward
import com.caldevio.sdk.smgateway.bean.UserInfo

class DanMuAnimBean @JvmOverloads constructor(
    id: Long = 0,
    bitmap: Bitmap? = null,
    type: Int = 0,
    userInfo: UserInfo? = null,
    badgeBitmap: Bitmap? = null,
    badgeBgBitmap: Bitmap? = null,
    nobleTagBitmap: Bitmap? = null,
    nobleDrawable: NinePatchDrawable? = null
) : Comparable<DanMuAnimBean> {
    var id: Long = 0
    var text: String = ""
    var bitmap: android.graphics.Bitmap? = null
    var type: Int = 0
    var userInfo: UserInfo? = null
    var badgeBitmap: android.graphics.Bitmap? = null
    var badgeBgBitmap: android.graphics.Bitmap? = null
    var nobleTagBitmap: android.graphics.Bitmap? = null
    var nobleDrawable: android.graphics.drawable.NinePatchDrawable? = null
    var rewardBitmap: android.graphics.Bitmap? = null
    var isGuardUser: Boolean = false
    var allNotifyBean: RoomAllNotifyBean? = null
    var giftBroadcast: GiftBroadcast? = null
    var danMuType: Int = -1
    var priority: Int = 0
    var receive_time: Long = 0
    var roomSystemDanMuBean: RoomSystemDanmuBean? = null
    var taskEnergyReward: TaskEnergyReward? = null

    /**
     * Copies the arguments onto same-named properties; elapsedRealtime is monotonic, so arrival
     * order survives wall-clock changes.
     */
    init {
        this.id = id
        this.bitmap = bitmap
        this.type = type
        this.userInfo = userInfo
        this.badgeBitmap = badgeBitmap
        this.badgeBgBitmap = badgeBgBitmap
        this.nobleTagBitmap = nobleTagBitmap
        this.nobleDrawable = nobleDrawable
        this.receive_time = SystemClock.elapsedRealtime()
    }

    override fun toString(): String {
        return "DanMuAnimBean(" +
                "userInfo=$userInfo, " +
                "text='$text', " +
                "type=$type, " +
                "id=$id, " +
                "bitmap=$bitmap, " +
                "badgeBitmap=$badgeBitmap, " +
                "badgeBgBitmap=$badgeBgBitmap, " +
                "nobleTagBitmap=$nobleTagBitmap, " +
                "nobleDrawable=$nobleDrawable, " +
                "isGuardUser=$isGuardUser, " +
                "allNotifyBean=$allNotifyBean, " +
                "danMuType=$danMuType" +
                ")"
    }

    override fun compareTo(other: DanMuAnimBean): Int {
        // Operands are reversed so the larger priority sorts first: priority 5 against 2 returns a
        // negative value, placing the 5 ahead.
        var i = other.priority.compareTo(this.priority)
        if (i == 0) {
            // Equal priorities fall back to arrival order, so receive_time 100 sorts before 200.
            i = this.receive_time.compareTo(other.receive_time)
        }
        return i
    }
}
