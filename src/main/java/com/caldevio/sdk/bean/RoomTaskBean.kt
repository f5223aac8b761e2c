/*
 * Describes one room task, with its level, icons, animation and reward, on top of the progress
 * counters it inherits, and moves it between components as a Parcelable. The parent writes total,
 * current and increment first. The Parcel constructor reads them through super(src) before its own
 * fields, so both sides stay aligned. clone gives a shallow field copy.
 */
package com.caldevio.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

class RoomTaskBean : RoomTaskProccesorBean, Parcelable {

    override fun clone(): Any {
        return try {
            // Object.clone, reached through the parent, copies every field shallowly. The class is
            // Cloneable through RoomTaskProccesorBean, so the catch branch that returns a blank
            // task is only a fallback.
            super.clone() as RoomTaskBean
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            RoomTaskBean()
        }
    }

    // 任务id
    @SerializedName("task_id")
    var taskId = 0

    // 任务等级
    @SerializedName("level")
    var level = 0

    // 任务图标
    @SerializedName("level_icon")
    var levelIcon: String? = ""


    /**
     * 动效-svga路径
     */
    @SerializedName("show_svga")
    var showSvga = ""

    /**
     * 任务类别
     */
    @SerializedName("category")
    var category = 0

    /**
     * 任务奖励objectId
     */
    @SerializedName("reward_object")
    var rewardObject = 0


    /**
     * 动画是否展示过  {@link #ANIM_IS_PLAY} {@link #ANIM_NOT_PLAY}
     */
    @SerializedName("is_play")
    var isPlay = ANIM_NOT_PLAY


    /**
     * 是否存在下级任务(1=是、0=否)
     */
    @SerializedName("has_next")
    var hasNext = 0


    /**
     * 跳转链接
     */
    @SerializedName("redirect_url")
    var redirectUrl: String? = ""

    /**
     * 任务是否被领取过（0=未领取；1=已领取）
     */
    @SerializedName("status")
    var status = -1


    /**
     * 动态等级图标url
     */
    @SerializedName("dynamic_level_icon")
    var dynamicLevelIcon: String? = ""

    constructor()

    constructor(src: Parcel) : super(src) {
        taskId = src.readInt()
        level = src.readInt()
        levelIcon = src.readString()
        // showSvga is non-null, so a null string read from the parcel becomes empty.
        showSvga = src.readString() ?: ""
        category = src.readInt()
        rewardObject = src.readInt()
        isPlay = src.readInt()
        hasNext = src.readInt()
        redirectUrl = src.readString()
        dynamicLevelIcon = src.readString()
    }

    /**
     * 动效svga的本地文件名，取路径最后一个"/"之后的部分
     */
    fun getMovieLocalFileName(): String {
        // Takes the text after the last "/", so "anim/level/up.svga" gives "up.svga". A value with
        // no "/" comes back whole, because lastIndexOf gives -1 and the start becomes 0. An empty
        // value gives an empty result.
        return if (!TextUtils.isEmpty(showSvga)) {
            showSvga.substring(showSvga.lastIndexOf("/") + 1)
        } else ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // This must come first, to match the super(src) read at the start of the Parcel
        // constructor.
        super.writeToParcel(dest, flags)
        this.writeInt(taskId)
        this.writeInt(level)
        this.writeString(levelIcon)
        this.writeString(showSvga)
        this.writeInt(category)
        this.writeInt(rewardObject)
        this.writeInt(isPlay)
        this.writeInt(hasNext)
        this.writeString(redirectUrl)
        this.writeString(dynamicLevelIcon)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomTaskBean> {
            override fun createFromParcel(source: Parcel): RoomTaskBean = RoomTaskBean(source)

            override fun newArray(size: Int): Array<RoomTaskBean?> = arrayOfNulls(size)
        }

        // 动画已经被播放过
        const val ANIM_IS_PLAY = 1
        // 动画未播放
        const val ANIM_NOT_PLAY = 0
    }

}
