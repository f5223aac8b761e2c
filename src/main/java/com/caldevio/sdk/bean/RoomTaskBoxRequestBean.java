/*
 * Request to claim the reward box of a finished room task. It carries task id, level and reward
 * object, which Gson serializes under snake_case keys, and it can be passed as a Parcelable. The
 * three ints are written and read in one fixed order.
 */
package com.caldevio.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
* 房间任务完成，领取礼物
*/
public class RoomTaskBoxRequestBean implements Parcelable {

    @SerializedName("task_id")
    public int taskId;

    @SerializedName("level")
    public int level;

    @SerializedName("reward_object")
    public int rewardObject;

    /**
     * Empty constructor for callers that set the public fields before sending.
     */
    public RoomTaskBoxRequestBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.taskId);
        dest.writeInt(this.level);
        dest.writeInt(this.rewardObject);
    }

    /**
     * Reads taskId, level and rewardObject in writeToParcel's order. Since all three are ints, a
     * mismatch would silently swap values instead of failing.
     */
    public RoomTaskBoxRequestBean(Parcel in) {
        this.taskId = in.readInt();
        this.level = in.readInt();
        this.rewardObject = in.readInt();
    }

    public static final Creator<RoomTaskBoxRequestBean> CREATOR = new Creator<RoomTaskBoxRequestBean>() {
        @Override
        public RoomTaskBoxRequestBean createFromParcel(Parcel source) {
            return new RoomTaskBoxRequestBean(source);
        }

        @Override
        public RoomTaskBoxRequestBean[] newArray(int size) {
            return new RoomTaskBoxRequestBean[size];
        }
    };
}
