/*
 * Holds the two reverb settings for the custom effect, reverbWet and roomSize, on top of the
 * inherited type code, and carries them through Gson field names and an Android Parcel. The
 * no-argument constructor fills in the defaults 0.75 and 0.64 and sets the type to 1. The setters
 * store any float as given, without range checks.
 */
package com.jalbetec.audio.effect;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 用于自定义音效
 */
@Keep
public class MSAECustomParam extends MSAEParam implements Parcelable {

    /**
     * 提供的默认值，不要随意改动
     */
    private static final float DEFAULT_REVERB_WET = .75f;
    private static final float DEFAULT_ROOM_SIZE = .64f;

    public static final Creator<MSAECustomParam> CREATOR = new Creator<MSAECustomParam>() {
        @Override
        public MSAECustomParam createFromParcel(Parcel source) {
            return new MSAECustomParam(source);
        }

        @Override
        public MSAECustomParam[] newArray(int size) {
            return new MSAECustomParam[size];
        }
    };

    /**
     * 实际上混响效果大小受 roomSize 和 reverbWet 两个参数的共同影响
     */

    /**
     * 混响的湿润度，你可以理解为真实混响效果占比
     */
    @SerializedName("reverbWet")
    private float reverbWet;
    /**
     * 混响空间大小，空间越大，混响效果应该越明显
     */
    @SerializedName("roomSize")
    private float roomSize;

    public MSAECustomParam() {
        this.reverbWet = DEFAULT_REVERB_WET;
        this.roomSize = DEFAULT_ROOM_SIZE;
        // Type code 1 marks custom parameters, distinct from the 2, 3 and 4 set by the speed, tone
        // and Eq parameter classes.
        this.aeParamType = 1;
    }

    @Keep
    public float getReverbWet() {
        return reverbWet;
    }

    @Keep
    public float getRoomSize() {
        return roomSize;
    }

    @Keep
    public void setReverbWet(float reverbWet) {
        this.reverbWet = reverbWet;
    }

    @Keep
    public void setRoomSize(float roomSize) {
        this.roomSize = roomSize;
    }

    @Override
    public String toString() {
        return "AECustomParam{" +
                "reverbWet=" + reverbWet +
                ", roomSize=" + roomSize +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's type int goes first, then reverbWet, then roomSize; the Parcel constructor
        // below must read in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.reverbWet);
        dest.writeFloat(this.roomSize);
    }

    protected MSAECustomParam(Parcel in) {
        super(in);
        this.reverbWet = in.readFloat();
        this.roomSize = in.readFloat();
    }
}
